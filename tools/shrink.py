#!/usr/bin/env python3
"""Keeps build-excludes.txt to the files that don't compile yet.

usage: python3 tools/shrink.py            try every file of the generated section again, drop the
                                          failing ones, compile again, until the build holds
       python3 tools/shrink.py --from-list
                                          the same, keeping the listed files out (quick check)
       python3 tools/shrink.py --closure [--from-list]
                                          each round also keeps out the files that import (or, in the
                                          same package, name) a class of a file kept out, so that a
                                          chain of users goes out in one round rather than one a round
       python3 tools/shrink.py --errors [--force]
                                          compile with nothing kept out but the fixed section and
                                          write the errors by file to target/errors-by-file.txt

build-excludes.txt has two sections: the lines above MARK are kept as they are (patterns with the
reason on the line before), the lines below it are file paths that this script writes. Each round
runs `mvn -o compile` in app/ (Kotlin first, then javac) and reads the files named in the errors.
"""
import collections, fcntl, os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EXCLUDES = os.path.join(ROOT, 'build-excludes.txt')
MARK = '# --- files that do not compile yet (written by tools/shrink.py) ---'
SRC = 'target/included-sources/'
KT = re.compile(r'^\[ERROR\] (?:e: )?file://\S*?' + re.escape(SRC) + r'(\S+?\.(?:kt|java)):(\d+):\d+ (.*)')
REPORT = os.path.join(ROOT, 'app', 'target', 'errors-by-file.txt')
JAVA = re.compile(r'^\[ERROR\] \S*?' + re.escape(SRC) + r'(\S+?\.(?:java|kt)):\[(\d+),\d+\] (.*)')


def read():
    fixed, files = [], []
    lines = open(EXCLUDES).read().splitlines() if os.path.exists(EXCLUDES) else []
    target = fixed
    for l in lines:
        if l.strip() == MARK:
            target = files
            continue
        target.append(l)
    return fixed, [f for f in files if f.strip() and not f.startswith('#')]


def write(fixed, files):
    while fixed and not fixed[-1].strip():
        fixed.pop()
    with open(EXCLUDES, 'w') as f:
        f.write('\n'.join(fixed + ['', MARK] + sorted(set(files))) + '\n')


def fresh_enough():
    """--errors without --force reuses a report younger than 10 minutes (checked once the lock is held)."""
    return ('--errors' in sys.argv and '--force' not in sys.argv and os.path.exists(REPORT)
            and time.time() - os.path.getmtime(REPORT) < 600)


def compile_errors(excl_file):
    """Runs the compile; returns ({file: [messages]}, ok)."""
    env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx10g'))
    lock = open(os.path.join(ROOT, 'app', 'target', '.compile.lock'), 'w')
    fcntl.flock(lock, fcntl.LOCK_EX)  # one compile at a time in app/target
    if fresh_enough():
        return None, False
    # the libraries and the stand-ins first, as the app compiles against their installed jars
    extra = os.environ.get('SHRINK_MVN_ARGS', '').split()  # e.g. -Dmaven.repo.local=... for a second checkout
    q = subprocess.run(['mvn', '-B', '-o', '-q', *extra, 'install', '-pl', 'android-libs,stubs', '-DskipTests'],
                       cwd=ROOT, env=env, capture_output=True, text=True)
    if q.returncode:
        sys.exit('android-libs/stubs do not build:\n' + q.stdout[-5000:])
    # classes left by an earlier round would still satisfy the files that use a file kept out now
    shutil.rmtree(os.path.join(ROOT, 'app', 'target', 'classes'), ignore_errors=True)
    p = subprocess.run(['mvn', '-B', '-o', *extra, 'compile', '-Dsources.excludes=' + excl_file],
                       cwd=os.path.join(ROOT, 'app'), env=env, capture_output=True, text=True)
    errs = collections.defaultdict(list)
    last = None
    for l in p.stdout.splitlines():
        m = KT.match(l) or JAVA.match(l)
        if m:
            last = errs[m.group(1)]
            last.append('line ' + m.group(2) + ': ' + m.group(3))
        elif last and l.lstrip().startswith('symbol:'):  # javac names what it cannot find on the next line
            last[-1] += ' (' + ' '.join(l.split()) + ')'
        else:
            last = None
    if p.returncode and not errs:
        sys.exit(p.stdout[-5000:])
    return errs, p.returncode == 0


DECL = re.compile(r'^(?:(?:public|internal|private|protected|abstract|final|open|sealed|data|enum|inline|value|'
                  r'annotation|inner|static|strictfp|fun|const|lateinit|suspend|operator|infix|tailrec|external|expect|actual)\s+)*'
                  r'(?:class|interface|object|typealias|@interface|enum|record|fun|val|var)\s+(?:<[^>]*>\s*)?([\w.]+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)', re.M)


def sources(out):
    """Package, top-level names and text of each file that this round compiled or kept out."""
    base = os.path.join(ROOT, 'app', SRC)
    info = {}
    for d, _, fs in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        for f in fs:
            path = os.path.relpath(os.path.join(d, f), os.path.join(ROOT, 'src', 'main', 'java'))
            if not path.endswith(('.kt', '.java')) or not (path in out or os.path.exists(os.path.join(base, path))):
                continue
            text = open(os.path.join(d, f), errors='replace').read()
            m = PKG.search(text)
            info[path] = (m.group(1) if m else '', {n.split('.')[-1] for n in DECL.findall(text)}, text)
    return info


def users_of(info, out):
    """The included files that import a top-level name of a file in out, or that name one of its classes in
    the same package (files that import another class of that name aside)."""
    where = collections.defaultdict(set)
    for path, (pkg, names, _) in info.items():
        for n in names:
            where[pkg + '.' + n].add(path)
    gone = {q for q, fs in where.items() if fs <= out}  # names that only files kept out declare
    by_pkg = collections.defaultdict(set)
    for q in gone:
        p, n = q.rsplit('.', 1) if '.' in q else ('', q)
        if n[:1].isupper():
            by_pkg[p].add(n)
    add = set()
    for path, (pkg, _, text) in info.items():
        if path in out:
            continue
        imps = IMP.findall(text)
        if any(i in gone or i.rsplit('.', 1)[0] in gone for i in imps):
            add.add(path)
            continue
        shadow = {i.rsplit('.', 1)[-1] for i in imps}
        if any(n not in shadow and re.search(r'\b' + re.escape(n) + r'\b', text) for n in by_pkg.get(pkg, ())):
            add.add(path)
    return add


def dump(path, errs, mode):
    """Writes the errors by file (each round of a shrink adds those it found)."""
    with open(path, mode) as f:
        for k in sorted(errs):
            f.write(k + '\n' + ''.join('    ' + m + '\n' for m in errs[k]))


def main():
    fixed, files = read()
    tmp = os.path.join(ROOT, 'app', 'target', 'shrink-excludes.txt')
    os.makedirs(os.path.dirname(tmp), exist_ok=True)
    if '--errors' in sys.argv:
        open(tmp, 'w').write('\n'.join(fixed) + '\n')
        errs, _ = compile_errors(tmp)
        if errs is None:
            print(f'{REPORT} is less than 10 minutes old: read it (or add --force)')
            return
        dump(REPORT, errs, 'w')
        print(f'{len(errs)} files with errors, listed in {REPORT}')
        return
    out = set(files) if '--from-list' in sys.argv else set()  # --from-list: only drop what fails now
    rnd = 0
    while True:
        rnd += 1
        open(tmp, 'w').write('\n'.join(fixed + sorted(out)) + '\n')
        errs, ok = compile_errors(tmp)
        dump(REPORT, errs, 'w' if rnd == 1 else 'a')  # the report holds this run's rounds only
        print(f'round {rnd}: {len(errs)} files with errors, {len(out)} kept out', flush=True)
        if ok:
            break
        out |= set(errs)
        info = sources(out) if '--closure' in sys.argv else None  # read once a round
        while info is not None:
            more = users_of(info, out)
            if not more:
                break
            out |= more
    write(fixed, out)
    print(f'{len(out)} files kept out; {len(files) - len(out & set(files))} of the {len(files)} listed before now compile')


if __name__ == '__main__':
    main()
