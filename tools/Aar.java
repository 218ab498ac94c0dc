// Build helper for the Maven build (JDK only; run as `java tools/Aar.java <command> ...`).
//
//   classes <aarDir> <outDir>
//       Unpacks classes.jar and libs/*.jar of every *.aar in aarDir into outDir
//       (META-INF/services files are concatenated, MANIFEST.MF/module-info skipped).
//   res <aarDir> <outDir>
//       Unpacks res/ of every *.aar in aarDir into outDir/<aar-name>/res, rewriting the few
//       aapt2-only constructs that Debian's aapt (v1) rejects, and writes outDir/packages.txt
//       ("<aar-name> <package>" per AAR that has resources).
//   fwext <aapt> <attrs.txt> <out.apk>
//       Builds a small "android" (0x01) package declaring framework attrs that are newer than
//       framework-res.apk (lines "name 0xID format"), to be passed as a second -I to aapt.
//   aapt <aapt> <fw.apk[:fw2.apk]> <manifest> <appRes> <assets> <aarResDir> <aarDir> <genDir> <apkOut> [rPackages.txt]
//       Runs `aapt package` once over app res + all AAR res (app res first = highest priority),
//       writes the resource apk, and R.java for the app package (all symbols) and for each AAR
//       package (that AAR's R.txt symbols with the final ids). Each package named in rPackages.txt (one a
//       line: the app's own R packages) gets an R class with all symbols, like the app package.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Aar {
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "classes" -> classes(Path.of(a[1]), Path.of(a[2]));
            case "res" -> res(Path.of(a[1]), Path.of(a[2]));
            case "fwext" -> fwext(a[1], Path.of(a[2]), Path.of(a[3]));
            case "aapt" -> aapt(a[1], a[2], a[3], a[4], a[5], Path.of(a[6]), Path.of(a[7]), Path.of(a[8]), a[9],
                    a.length > 10 ? Path.of(a[10]) : null);
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    static List<Path> aars(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static String name(Path aar) {
        return aar.getFileName().toString().replaceFirst("\\.aar$", "");
    }

    // ---------------------------------------------------------------- classes
    static void classes(Path aarDir, Path out) throws IOException {
        Map<String, StringBuilder> services = new TreeMap<>();
        int n = 0;
        for (Path aar : aars(aarDir)) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (!(en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar")))) continue;
                    try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
                            String jn = je.getName();
                            if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.endsWith("module-info.class")) continue;
                            byte[] bytes = jar.readAllBytes();
                            if (jn.startsWith("META-INF/services/")) {
                                services.computeIfAbsent(jn, k -> new StringBuilder())
                                        .append(new String(bytes, StandardCharsets.UTF_8)).append('\n');
                                continue;
                            }
                            Path t = out.resolve(jn);
                            Files.createDirectories(t.getParent());
                            Files.write(t, bytes);
                            n++;
                        }
                    }
                }
            }
        }
        for (var s : services.entrySet()) {
            Path t = out.resolve(s.getKey());
            Files.createDirectories(t.getParent());
            Files.writeString(t, s.getValue().toString());
        }
        System.out.println("[aar] unpacked " + n + " class files from " + aars(aarDir).size() + " AARs into " + out);
    }

    // ---------------------------------------------------------------- res
    static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /** API level of framework-res.apk given to aapt: resources for newer API levels are dropped. */
    static final int MAX_API = Integer.getInteger("aar.maxApi", 29);
    static final Pattern API = Pattern.compile("^res/[^/]*-v(\\d+)/");

    static int apiOf(String entry) {
        Matcher m = API.matcher(entry);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static int skipped;

    static void res(Path aarDir, Path out) throws IOException {
        StringBuilder pk = new StringBuilder();
        Map<String, String> macros = new HashMap<>();
        List<Path> written = new ArrayList<>();
        for (Path aar : aars(aarDir)) {
            String nm = name(aar);
            String pkg = null;
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (en.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    }
                    if (!en.startsWith("res/") || e.isDirectory()) continue;
                    if (apiOf(en) > MAX_API) { skipped++; continue; }
                    Path t = out.resolve(nm).resolve(en);
                    Files.createDirectories(t.getParent());
                    byte[] b = z.getInputStream(e).readAllBytes();
                    if (en.endsWith(".xml")) {
                        String s = new String(b, StandardCharsets.UTF_8);
                        Matcher m = MACRO.matcher(s);
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                        b = fix(s, en.startsWith("res/values")).getBytes(StandardCharsets.UTF_8);
                        written.add(t);
                    }
                    Files.write(t, b);
                    hasRes = true;
                }
            }
            if (hasRes && pkg != null) pk.append(nm).append(' ').append(pkg).append('\n');
        }
        // aapt2 <macro> values are substituted textually (aapt v1 has no macros)
        if (!macros.isEmpty()) {
            for (Path t : written) {
                String s = Files.readString(t);
                if (!s.contains("@macro/")) continue;
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                Files.writeString(t, sb.toString());
            }
        }
        Files.writeString(out.resolve("packages.txt"), pk.toString());
        System.out.println("[aar] unpacked res of " + pk.toString().lines().count() + " AARs into " + out
                + " (" + macros.size() + " macros inlined, " + skipped + " files for API > " + MAX_API + " dropped)");
    }

    /** Rewrites aapt2-only constructs into aapt v1 syntax. */
    static String fix(String s, boolean values) {
        // aapt v1 does not resolve forward @id references in layouts/xml; @+id creates the id
        if (!values) s = s.replace("\"@id/", "\"@+id/");
        // <id name="x"/>  ->  <item type="id" name="x"/>
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // aapt2 accepts fractions in <dimen>; aapt v1 needs an explicit format
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // aapt2 accepts unitless numbers in <dimen>; aapt v1 needs them as floats
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+)\\s*</dimen>",
                "<item type=\"dimen\" format=\"float\" name=\"$1\">$2</item>");
        // <macro .../> definitions are dropped (inlined by the caller)
        s = MACRO.matcher(s).replaceAll("");
        // <attr name="android:foo" format="..."/> inside declare-styleable re-defines a framework attr
        Matcher m = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- framework ext
    /** Builds a tiny "android" package (id 0x01) holding framework attrs newer than framework-res.apk,
     *  listed in a file as "name 0xID format" lines (IDs from android-all's android.R$attr). */
    static void fwext(String aapt, Path list, Path apk) throws Exception {
        Path d = apk.toAbsolutePath().getParent().resolve("framework-ext-src");
        Files.createDirectories(d.resolve("res/values"));
        Files.writeString(d.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String l : Files.readAllLines(list)) {
            l = l.replaceAll("#.*", "").trim();
            if (l.isEmpty()) continue;
            String[] f = l.split("\\s+");
            sb.append("  <attr name=\"").append(f[0]).append("\" format=\"").append(f[2]).append("\"/>\n")
              .append("  <public type=\"attr\" name=\"").append(f[0]).append("\" id=\"").append(f[1]).append("\"/>\n");
        }
        Files.writeString(d.resolve("res/values/attrs.xml"), sb.append("</resources>\n").toString());
        Files.createDirectories(apk.toAbsolutePath().getParent());
        run(List.of(aapt, "package", "-f", "-x", "-M", d.resolve("AndroidManifest.xml").toString(),
                "-S", d.resolve("res").toString(), "-F", apk.toString()));
    }

    static void run(List<String> cmd) throws Exception {
        System.out.println("[aar] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; )
                // harmless noise from the sparse framework extension package
                if (!l.contains("is beyond type entryCount") && !l.contains("entry count inconsistent")) System.out.println(l);
        }
        int rc = p.waitFor();
        if (rc != 0) throw new RuntimeException("exit code " + rc + ": " + cmd.get(0));
    }

    // ---------------------------------------------------------------- aapt + R classes
    /** Runs aapt once over app res + all AAR res (app first = highest priority), writes the resource
     *  apk, then R.java for the app package (all symbols) and for every AAR package (the symbols of
     *  that AAR's R.txt, with the final ids). */
    static void aapt(String aapt, String frameworks, String manifest, String appRes, String assets,
                     Path aarRes, Path aarDir, Path gen, String apk, Path rPackages) throws Exception {
        Path tmp = gen.resolveSibling(gen.getFileName() + "-aapt");
        Files.createDirectories(tmp);
        // The app's res goes to aapt through a copy, rewritten like the AARs' (aapt2-only syntax, forward
        // @id/ references). aapt v1 has no "navigation" resource type: the graphs go in as xml resources
        // (NavInflater reads them with getXml), and R.navigation gets the same ids.
        List<String> navs = new ArrayList<>();
        Path copy = gen.resolveSibling("res-aapt");
        deleteTree(copy);
        try (Stream<Path> all = Files.walk(Path.of(appRes))) {
            for (Path f : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                Path rel = Path.of(appRes).relativize(f);
                String dir = rel.getName(0).toString(), n = rel.getFileName().toString();
                if (dir.equals("navigation")) {
                    navs.add(n.replaceFirst("\\.xml$", ""));
                    rel = Path.of("xml", n);
                }
                Path t = copy.resolve(rel);
                Files.createDirectories(t.getParent());
                if (n.endsWith(".xml"))
                    Files.writeString(t, fix(Files.readString(f), dir.startsWith("values")).replace("\"@navigation/", "\"@xml/"));
                else
                    Files.copy(f, t);
            }
        }
        appRes = copy.toString();
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest, "-F", apk, "-J", tmp.toString(), "--output-text-symbols", tmp.toString(),
                "-S", appRes));
        for (String fw : frameworks.split(File.pathSeparator)) { cmd.add("-I"); cmd.add(fw); }
        for (String line : Files.readAllLines(aarRes.resolve("packages.txt"))) {
            if (line.isBlank()) continue;
            cmd.add("-S");
            cmd.add(aarRes.resolve(line.trim().split(" ")[0]).resolve("res").toString());
        }
        if (Files.isDirectory(Path.of(assets))) { cmd.add("-A"); cmd.add(assets); }
        Files.createDirectories(Path.of(apk).toAbsolutePath().getParent());
        run(cmd);

        // app symbols: "int attr foo 0x7f010001" / "int[] styleable Foo { 0x.., 0x.. }"
        Map<String, String[]> sym = new LinkedHashMap<>();   // "type name" -> {javaType, value}
        for (String l : Files.readAllLines(tmp.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) sym.put(f[1] + " " + f[2], new String[]{f[0], f[3]});
        }
        for (String n : navs) sym.put("navigation " + n, sym.get("xml " + n));
        Matcher pm = PACKAGE.matcher(Files.readString(Path.of(manifest)));
        if (!pm.find()) throw new IllegalStateException("no package in " + manifest);
        writeR(gen, pm.group(1), sym, sym.keySet());
        int libs = 0, missing = 0;
        Set<String> done = new HashSet<>(Set.of(pm.group(1)));
        if (rPackages != null)
            for (String l : Files.readAllLines(rPackages)) {
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty() && done.add(l)) writeR(gen, l, sym, sym.keySet());
            }
        for (Path aar : aars(aarDir)) {
            String pkg = null, rtxt = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                ZipEntry m = z.getEntry("AndroidManifest.xml"), r = z.getEntry("R.txt");
                if (m == null || r == null) continue;
                Matcher mm = PACKAGE.matcher(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
                if (mm.find()) pkg = mm.group(1);
                rtxt = new String(z.getInputStream(r).readAllBytes(), StandardCharsets.UTF_8);
            }
            if (pkg == null || rtxt.isBlank() || !done.add(pkg)) continue;
            Set<String> keys = new LinkedHashSet<>();
            for (String l : rtxt.split("\n")) {
                String[] f = l.trim().split(" ", 4);
                if (f.length < 3) continue;
                String k = f[1] + " " + f[2];
                if (sym.containsKey(k)) keys.add(k); else missing++;
            }
            writeR(gen, pkg, sym, keys);
            libs++;
        }
        System.out.println("[aar] R.java for " + pm.group(1) + " (" + sym.size() + " symbols) and " + libs
                + " library packages; " + missing + " library symbols absent from the merged resources");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    static void writeR(Path gen, String pkg, Map<String, String[]> sym, Collection<String> keys) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String k : keys) {
            String[] tn = k.split(" "), v = sym.get(k);
            String val = v[0].equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
            types.computeIfAbsent(tn[0], t -> new StringBuilder())
                 .append("    public static final ").append(v[0]).append(' ').append(tn[1]).append(" = ").append(val).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Generated by tools/Aar.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (var t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
              .append("() {}\n").append(t.getValue()).append("  }\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n").toString());
    }
}
