#!/usr/bin/env python3
"""Dev-time helper (not run by the build): compute the flat closure of AndroidX/Material
artifacts for a list of root coordinates, Gradle-style (highest requested version wins),
with the real type taken from each artifact's own <packaging> (AndroidX/Material poms often
declare AAR dependencies without <type>aar</type>).  Prints <dependency> entries for
android-libs/pom.xml.  Poms are fetched with mvn into the local repository.

usage: aar-closure.py roots.txt [overrides.txt]
  roots.txt / overrides.txt: one groupId:artifactId:version a line, '#' comments.
  overrides force a version (e.g. when the highest requested one is not in the repository)."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
ANDROID_GROUPS = ('',)  # every artifact: one flat closure, highest requested version wins

def lines(path):
    if not path: return []
    return [l.split('#')[0].strip() for l in open(path) if l.split('#')[0].strip()]

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.-]', v)]

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
            f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                           capture_output=True, text=True)
        if r.returncode: sys.exit(r.stdout[-3000:])

def props_of(g, a, v):
    """Properties and dependencyManagement versions of a pom and its parents."""
    ns = lambda t: t.split('}')[-1]
    fetch([(g, a, v)])
    root = ET.parse(pom_path(g, a, v)).getroot()
    kids = {ns(c.tag): c for c in root}
    props, managed = {}, {}
    if 'parent' in kids:
        pf = {ns(c.tag): (c.text or '').strip() for c in kids['parent']}
        props, managed = props_of(pf['groupId'], pf['artifactId'], pf['version'])
        props = dict(props, **{'project.parent.version': pf['version'], 'parent.version': pf['version']})
    gid = kids['groupId'].text.strip() if 'groupId' in kids else props.get('project.groupId', g)
    props.update({'project.version': v, 'version': v, 'project.groupId': gid, 'groupId': gid})
    if 'properties' in kids:
        for c in kids['properties']: props[ns(c.tag)] = (c.text or '').strip()
    sub = lambda t: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group()), t)
    if 'dependencyManagement' in kids:
        for ds in kids['dependencyManagement']:
            for d in ds:
                f = {ns(c.tag): sub((c.text or '').strip()) for c in d}
                if 'version' in f: managed[(f.get('groupId'), f.get('artifactId'))] = f['version']
    return props, managed

def parse(g, a, v):
    ns = lambda t: t.split('}')[-1]
    root = ET.parse(pom_path(g, a, v)).getroot()
    kids = {ns(c.tag): c for c in root}
    packaging = (kids['packaging'].text.strip() if 'packaging' in kids else 'jar')
    props, managed = props_of(g, a, v)
    sub = lambda t: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group()), t)
    deps = []
    if 'dependencies' in kids:
        for d in kids['dependencies']:
            f = {ns(c.tag): sub((c.text or '').strip()) for c in d}
            if f.get('scope', 'compile') not in ('compile', 'runtime') or f.get('optional') == 'true':
                continue
            ver = f.get('version') or managed.get((f['groupId'], f['artifactId']), '')
            ver = re.sub(r'[\[\]()]', '', ver).split(',')[0]
            if not ver: continue
            deps.append((f['groupId'], f['artifactId'], ver))
    return packaging, deps

roots = [tuple(x.split(':')) for x in lines(sys.argv[1])]
over = {tuple(x.split(':')[:2]): x.split(':')[2] for x in lines(sys.argv[2] if len(sys.argv) > 2 else None)}
want = {}            # (g,a) -> max requested version
for g, a, v in roots: want[(g, a)] = v
done = {}            # (g,a,v) -> (packaging, deps)
while True:
    todo = []
    for (g, a), v in want.items():
        v = over.get((g, a), v)
        if g.startswith(ANDROID_GROUPS) and (g, a, v) not in done: todo.append((g, a, v))
    if not todo: break
    fetch(todo)
    for g, a, v in todo:
        done[(g, a, v)] = parse(g, a, v)
        for dg, da, dv in done[(g, a, v)][1]:
            if (dg, da) not in want or vkey(dv) > vkey(want[(dg, da)]): want[(dg, da)] = dv
fetch([(g, a, over.get((g, a), v)) for (g, a), v in want.items()])
excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
for (g, a), v in sorted(want.items()):
    v = over.get((g, a), v)
    if g.startswith(ANDROID_GROUPS):
        t = done[(g, a, v)][0]
        t = '' if t in ('jar', 'bundle') else f'<type>{t}</type>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{excl}</dependency>')
    else:
        # plain JVM libraries: version managed in the parent pom (requested version in the comment)
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId></dependency> <!-- {v} -->')
