import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build step of this project (Maven, no Gradle, no Android SDK); run with the JDK's source launcher:
 *   java tools/AndroidBuild.java key=value ...
 *
 * 0. Stages the sources: every file under the source roots that left-out.txt does not name is copied
 *    into the staged roots the compilers read (files no longer wanted are removed from there).
 * 1. Extracts classes.jar (+ libs/*.jar) of every AAR into the class output dirs.
 * 2. Copies each AAR's res/ (dependents before their dependencies) into a work dir,
 *    rewriting what Debian's aapt v1 (Android 10) can't compile.
 * 3. Runs aapt package: the app's R.java and resources.ap_; then post-processes R (javadoc stripped,
 *    dropped framework attrs put back into R.styleable, one small R per library package whose nested
 *    classes extend the app's: static field lookups resolve through the superclass).
 * 4. Writes com/android/tools/test_config.properties for Robolectric binary resources.
 * Also un-shades the parcelize compiler plugin (built for kotlin-compiler-embeddable).
 */
public class AndroidBuild {
    static Map<String, String> opt = new HashMap<>();
    static boolean verbose;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
        if (opt.containsKey("leftOut")) stage(p("leftOut"), opt.get("sources"), p("staged"));
        Path repo = p("repo");
        Path unpackDir = p("unpackDir");
        Path classes = p("classes"), testClasses = p("testClasses");
        Path work = p("work"), gen = p("gen"), ap = p("ap");
        Path manifest = p("manifest"), appRes = p("appRes"), framework = p("framework");
        if (Files.isDirectory(framework)) framework = frameworkApk(framework, work);
        String customPackage = opt.get("package");

        // optional: un-shade a Kotlin compiler plugin built for kotlin-compiler-embeddable (e.g. parcelize)
        // so that it runs inside kotlin-maven-plugin, which uses the unshaded kotlin-compiler.
        if (opt.containsKey("kotlinPluginIn")) unshade(p("kotlinPluginIn"), p("kotlinPluginOut"));

        List<Aar> main = unpack(p("aars.main"), repo, unpackDir), test = unpack(p("aars.test"), repo, unpackDir);
        // AARs whose POM Maven can't read (fetched by dependency:copy into the local repository): g:a:v,...
        for (String gav : opt.getOrDefault("aars.extra", "").split(",")) {
            if (gav.isBlank()) continue;
            String[] c = gav.strip().split(":");
            Path aar = repo.resolve(c[0].replace('.', '/')).resolve(c[1]).resolve(c[2]).resolve(c[1] + "-" + c[2] + ".aar");
            Path list = unpackDir.resolve(c[1] + ".list");
            Files.createDirectories(unpackDir);
            Files.writeString(list, aar.toString());
            main.addAll(unpack(list, repo, unpackDir));
        }

        // --- fingerprint: skip everything when nothing changed since the last run
        String fp = fingerprint(main, test, appRes, manifest);
        Path fpFile = work.resolve("fingerprint");
        Path mainList = work.resolve("aar-classes-main.txt"), testList = work.resolve("aar-classes-test.txt");
        if (Files.exists(fpFile) && Files.readString(fpFile).equals(fp) && Files.exists(ap)
                && Files.exists(classes.resolve(".aars-extracted")) && Files.exists(testConfig())
                && Files.exists(mainList) && Files.exists(testList)) {
            dropStaleClasses(classes, mainList);
            dropStaleClasses(testClasses, testList);
            log("AndroidBuild: up to date (" + main.size() + " main AARs, " + test.size() + " test AARs)");
            return;
        }
        long t0 = System.currentTimeMillis();

        // --- 1. classes
        Set<String> mainEntries = new TreeSet<>(), testEntries = new TreeSet<>();
        for (Aar x : main) extractJars(x, classes, mainEntries);
        for (Aar x : test) extractJars(x, testClasses, testEntries);
        Files.createDirectories(classes);
        Files.createDirectories(work);
        Files.write(mainList, mainEntries);
        Files.write(testList, testEntries);
        dropStaleClasses(classes, mainList);
        dropStaleClasses(testClasses, testList);
        Files.writeString(classes.resolve(".aars-extracted"), fp);

        // --- 2. resources
        List<Aar> ordered = topo(main, repo);
        deleteTree(work.resolve("res"));
        Files.createDirectories(work.resolve("res"));
        Framework fw = Framework.load(framework, work);
        Rewriter rw = new Rewriter(fw);
        rw.collectMacros(ordered);
        rw.collectAttrFormats(ordered);
        List<String> sDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) {
            Path out = work.resolve("res").resolve("app");
            rw.copyRes(null, appRes, out);
            sDirs.add(out.toString());
        }
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (Aar x : ordered) {
            String pkg = x.manifestPackage();
            if (pkg != null && !pkg.equals(customPackage) && hasResOrRTxt(x)) packages.add(pkg);
            Path res = x.dir.resolve("res");
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            Path out = work.resolve("res").resolve(x.id());
            rw.copyRes(x, res, out);
            sDirs.add(out.toString());
        }
        for (Aar x : test) {
            Path res = x.dir.resolve("res");
            if (Files.isDirectory(res) && !isEmptyDir(res))
                log("AndroidBuild: note: resources of test AAR " + x.id() + " are not linked (not needed under Robolectric)");
        }
        rw.report(work.resolve("rewrites.txt"));

        // --- 3. aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(ap.getParent());
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(),
                "-J", gen.toString(), "-F", ap.toString()));
        if (!opt.getOrDefault("maxResVersion", "").isBlank()) cmd.addAll(List.of("--max-res-version", opt.get("maxResVersion")));
        boolean slimR = !"full".equals(opt.getOrDefault("rMode", "slim"));
        if (!packages.isEmpty() && !slimR) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        for (String s : sDirs) cmd.addAll(List.of("-S", s));
        Path assets = opt.containsKey("assets") ? p("assets") : null;
        if (assets != null && Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process pr = pb.start();
        String outText = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        Files.writeString(work.resolve("aapt-output.txt"), outText);
        if (rc != 0) {
            System.err.println(outText.lines().limit(80).collect(Collectors.joining("\n")));
            throw new IllegalStateException("aapt failed (" + rc + "), full output in " + work.resolve("aapt-output.txt"));
        }
        // R post-processing: strip javadoc, put back framework attrs dropped from declare-styleables,
        // and (slim mode) make every library R a set of empty subclasses of the app's R classes.
        Map<String, Integer> fwIds = rw.frameworkIds(opt.get("androidJar"));
        List<Path> rFiles;
        try (Stream<Path> st = Files.walk(gen)) { rFiles = st.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        Path appR = gen.resolve(customPackage.replace('.', '/')).resolve("R.java");
        for (Path f : rFiles) {
            String t = stripComments(Files.readString(f));
            t = rw.fixStyleables(t, fwIds);
            if (!rw.navigation.isEmpty()) t = addNavigationClass(t, rw.navigation);
            if (slimR && f.equals(appR)) t = t.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
            Files.writeString(f, t);
        }
        if (slimR) {
            List<String> inner = new ArrayList<>();
            Matcher im = Pattern.compile("public static class (\\w+) \\{").matcher(Files.readString(appR));
            while (im.find()) inner.add(im.group(1));
            for (String pkg : packages) {
                StringBuilder sb = new StringBuilder("/* generated by AndroidBuild: library R = subclasses of the app R (static fields resolve through the superclass) */\n");
                sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
                for (String c : inner)
                    sb.append("    public static final class ").append(c).append(" extends ").append(customPackage).append(".R.").append(c)
                      .append(" {\n        private ").append(c).append("() {}\n    }\n");
                sb.append("}\n");
                Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
                Files.createDirectories(out.getParent());
                Files.writeString(out, sb.toString());
            }
        }

        // --- 4. Robolectric config
        Path tc = testConfig();
        Files.createDirectories(tc.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        props.setProperty("android_resource_apk", ap.toAbsolutePath().toString());
        props.setProperty("android_custom_package", customPackage);
        if (assets != null && Files.isDirectory(assets))   // AAR assets are not merged (none in this set)
            props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        try (Writer w = Files.newBufferedWriter(tc)) { props.store(w, "written by AndroidBuild"); }

        Files.writeString(fpFile, fp);
        log("AndroidBuild: " + main.size() + " main AARs, " + test.size() + " test AARs, "
                + packages.size() + " R packages, " + (System.currentTimeMillis() - t0) + " ms");
    }

    /** R.navigation.x = R.xml.x for graphs compiled as xml resources. */
    static String addNavigationClass(String t, Set<String> names) {
        int xs = t.indexOf("public static final class xml {");
        if (xs < 0) throw new IllegalStateException("no R.xml class");
        int xe = t.indexOf("}", xs);
        String xml = t.substring(xs, xe);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        for (String n : names) {
            Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "\\s*=\\s*(0x[0-9a-fA-F]+);").matcher(xml);
            if (!m.find()) throw new IllegalStateException("R.xml." + n + " not found");
            sb.append("        public static final int ").append(n).append("=").append(m.group(1)).append(";\n");
        }
        sb.append("    }\n");
        int end = t.lastIndexOf("}");
        return t.substring(0, end) + sb + t.substring(end);
    }

    static String stripComments(String t) {
        t = Pattern.compile("/\\*.*?\\*/", Pattern.DOTALL).matcher(t).replaceAll("");
        return t.replaceAll("\n\\s*\n", "\n");
    }


    // ------------------------------------------------------------------ sources
    /**
     * Mirrors each source root (project-relative, comma-separated) into staged/<root's last name>, minus the
     * left-out files. A left-out Java file marked "declarations" goes to staged/declarations instead: kotlinc reads
     * its declarations, javac doesn't compile it (for a class whose body needs what isn't in the build yet, such as
     * Hilt_Application, which builds the DI component that names every injected class).
     */
    static void stage(Path leftOut, String roots, Path staged) throws IOException {
        Path base = leftOut.toAbsolutePath().getParent();
        Set<String> out = new HashSet<>(), decl = new HashSet<>();
        for (String l : Files.readAllLines(leftOut)) {
            l = l.strip();
            if (l.isEmpty() || l.startsWith("#")) continue;
            if (l.endsWith(" declarations")) decl.add(l.substring(0, l.length() - " declarations".length()).strip());
            else out.add(l);
        }
        int in = 0, left = 0;
        Path declDir = staged.resolve("declarations");
        Files.createDirectories(declDir);
        Set<Path> wanted = new HashSet<>();
        for (String root : roots.split(",")) {
            Path src = base.resolve(root), dst = staged.resolve(src.getFileName());
            if (Files.isDirectory(src)) try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
                    if (out.contains(rel)) { left++; continue; }
                    Path t = (decl.contains(rel) ? declDir : dst).resolve(src.relativize(f));
                    if (decl.contains(rel)) left++; else in++;
                    wanted.add(t);
                    if (Files.exists(t) && Files.size(t) == Files.size(f)
                            && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))) continue;
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        for (String root : (roots + ",declarations").split(",")) {
            Path dst = staged.resolve(Paths.get(root).getFileName());
            if (Files.isDirectory(dst)) try (Stream<Path> s = Files.walk(dst)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!wanted.contains(f)) Files.delete(f);
            }
        }
        log("AndroidBuild: " + in + " source files in the build, " + left + " left out (" + leftOut.getFileName() + "), "
                + decl.size() + " of them read for their declarations only");
    }

    // ------------------------------------------------------------------ kotlin plugin un-shading
    static final String SHADED = "org/jetbrains/kotlin/com/intellij/", PLAIN = "com/intellij/";

    static void unshade(Path in, Path out) throws IOException {
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) >= 0) return;
        Files.createDirectories(out.getParent());
        int n = 0;
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(in)));
             ZipOutputStream o = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                byte[] b = z.readAllBytes();
                if (e.getName().endsWith(".class")) { byte[] r = rewriteClass(b); if (r != b) n++; b = r; }
                else if (e.getName().startsWith("META-INF/services/"))
                    b = new String(b, StandardCharsets.UTF_8).replace(SHADED.replace('/', '.'), PLAIN.replace('/', '.')).getBytes(StandardCharsets.UTF_8);
                o.putNextEntry(new ZipEntry(e.getName()));
                o.write(b);
                o.closeEntry();
            }
        }
        log("AndroidBuild: un-shaded " + n + " classes of " + in.getFileName() + " -> " + out);
    }

    /** Rewrites CONSTANT_Utf8 entries (class names, descriptors, signatures) of one class file. */
    static byte[] rewriteClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 64);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());            // magic
        out.writeInt(in.readInt());            // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    String u = in.readUTF();
                    String r = u.replace(SHADED, PLAIN).replace(SHADED.replace('/', '.'), PLAIN.replace('/', '.'));
                    if (!r.equals(u)) changed = true;
                    out.writeUTF(r);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) return b;
        out.write(in.readAllBytes());          // rest of the class is index-based: unchanged
        out.flush();
        return bo.toByteArray();
    }

    /** A dir holding AndroidManifest.xml + resources.arsc (e.g. unpacked from an android-all jar) -> an apk for aapt -I. */
    static Path frameworkApk(Path dir, Path work) throws IOException {
        Path apk = work.resolve("framework.apk");
        Path arsc = dir.resolve("resources.arsc"), man = dir.resolve("AndroidManifest.xml");
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(arsc)) >= 0) return apk;
        Files.createDirectories(work);
        try (ZipOutputStream o = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(apk)))) {
            for (Path f : List.of(man, arsc)) {
                o.putNextEntry(new ZipEntry(f.getFileName().toString()));
                Files.copy(f, o);
                o.closeEntry();
            }
        }
        return apk;
    }

    static Path testConfig() { return p("testClasses").resolve("com/android/tools/test_config.properties"); }

    static Path p(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing option " + k);
        return Paths.get(v);
    }

    static void log(String s) { System.out.println(s); }

    // ------------------------------------------------------------------ AARs
    static final class Aar {
        final Path dir; final String g, a, v;
        Aar(Path dir, String g, String a, String v) { this.dir = dir; this.g = g; this.a = a; this.v = v; }
        String id() { return g + "_" + a + "_" + v; }
        String ga() { return g + ":" + a; }
        String manifestPackage() throws IOException {
            Path m = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) return null;
            Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
            return mm.find() ? mm.group(1) : null;
        }
        public String toString() { return g + ":" + a + ":" + v; }
    }

    /** listFile: a class-path-style list (from dependency:build-classpath) of .aar files in the local repo. */
    static List<Aar> unpack(Path listFile, Path repo, Path unpackDir) throws IOException {
        List<Aar> out = new ArrayList<>();
        if (!Files.exists(listFile)) return out;
        String txt = Files.readString(listFile).trim();
        if (txt.isEmpty()) return out;
        Path repoAbs = repo.toAbsolutePath().normalize();
        for (String f : txt.split(File.pathSeparator)) {
            Path aar = Paths.get(f).toAbsolutePath().normalize();
            Path rel = repoAbs.relativize(aar.getParent());   // g/r/o/u/p/artifact/version
            int n = rel.getNameCount();
            String v = rel.getName(n - 1).toString(), a = rel.getName(n - 2).toString();
            String g = rel.subpath(0, n - 2).toString().replace(File.separatorChar, '.');
            Aar x = new Aar(unpackDir.resolve(g + "_" + a + "_" + v), g, a, v);
            Path stamp = x.dir.resolve(".unpacked");
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(x.dir);
                Files.createDirectories(x.dir);
                try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        if (e.isDirectory()) continue;
                        Path t = x.dir.resolve(e.getName()).normalize();
                        if (!t.startsWith(x.dir)) continue;
                        Files.createDirectories(t.getParent());
                        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                Files.writeString(stamp, aar.toString());
            }
            out.add(x);
        }
        out.sort(Comparator.comparing(Aar::toString));
        return out;
    }

    static boolean hasResOrRTxt(Aar x) throws IOException {
        Path r = x.dir.resolve("R.txt");
        if (Files.exists(r) && Files.size(r) > 0) return true;
        Path res = x.dir.resolve("res");
        return Files.isDirectory(res) && !isEmptyDir(res);
    }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
    }

    /**
     * Deletes the class files under dir that no AAR put there: the compilers write the app's classes anew on each
     * build, and a class whose source went back onto left-out.txt must not linger and seem to compile.
     */
    static void dropStaleClasses(Path dir, Path aarList) throws IOException {
        if (!Files.isDirectory(dir)) return;
        Set<String> keep = new HashSet<>(Files.readAllLines(aarList));
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(q -> q.toString().endsWith(".class")).collect(Collectors.toList()))
                if (!keep.contains(dir.relativize(f).toString().replace(File.separatorChar, '/'))) Files.delete(f);
        }
    }

    static void extractJars(Aar x, Path dest, Set<String> entries) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(x.dir.resolve("classes.jar"))) jars.add(x.dir.resolve("classes.jar"));
        Path libs = x.dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        for (Path jar : jars) {
            try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                    Path t = dest.resolve(n).normalize();
                    if (!t.startsWith(dest)) continue;
                    entries.add(n);
                    Files.createDirectories(t.getParent());
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Dependents before dependencies (so that -S order gives Gradle-like precedence). */
    static List<Aar> topo(List<Aar> aars, Path repo) throws IOException {
        Map<String, Aar> byGa = new LinkedHashMap<>();
        for (Aar x : aars) byGa.put(x.ga(), x);
        Map<String, Set<String>> deps = new HashMap<>();
        Pattern dep = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>", Pattern.DOTALL);
        for (Aar x : aars) {
            Set<String> ds = new TreeSet<>();
            Path pom = repo.resolve(x.g.replace('.', '/')).resolve(x.a).resolve(x.v).resolve(x.a + "-" + x.v + ".pom");
            if (Files.exists(pom)) {
                String txt = Files.readString(pom);
                int dm = txt.indexOf("</dependencyManagement>");
                if (dm >= 0) txt = txt.substring(dm);
                Matcher m = dep.matcher(txt);
                while (m.find()) {
                    String ga = m.group(1).trim() + ":" + m.group(2).trim();
                    if (byGa.containsKey(ga)) ds.add(ga);
                }
            }
            deps.put(x.ga(), ds);
        }
        // depth = longest path from a root (nobody depends on it); order by depth then name
        Map<String, Integer> depth = new HashMap<>();
        Map<String, Set<String>> rdeps = new HashMap<>();
        for (var e : deps.entrySet()) for (String d : e.getValue()) rdeps.computeIfAbsent(d, k -> new TreeSet<>()).add(e.getKey());
        for (String ga : byGa.keySet()) depthOf(ga, rdeps, depth, new HashSet<>());
        List<Aar> out = new ArrayList<>(aars);
        out.sort(Comparator.comparing((Aar x) -> depth.get(x.ga())).thenComparing(Aar::toString));
        return out;
    }

    static int depthOf(String ga, Map<String, Set<String>> rdeps, Map<String, Integer> memo, Set<String> stack) {
        if (memo.containsKey(ga)) return memo.get(ga);
        if (!stack.add(ga)) return 0;
        int d = 0;
        for (String r : rdeps.getOrDefault(ga, Set.of())) d = Math.max(d, 1 + depthOf(r, rdeps, memo, stack));
        stack.remove(ga);
        memo.put(ga, d);
        return d;
    }

    static String fingerprint(List<Aar> main, List<Aar> test, Path appRes, Path manifest) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Aar x : main) md.update(("M" + x).getBytes());
        for (Aar x : test) md.update(("T" + x).getBytes());
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) { s.filter(Files::isRegularFile).forEach(files::add); }
        files.add(manifest);
        Path self = Paths.get(opt.getOrDefault("self", "tools/AndroidBuild.java"));
        if (Files.exists(self)) files.add(self);
        Collections.sort(files);
        for (Path f : files) { md.update(f.toString().getBytes()); md.update(Files.readAllBytes(f)); }
        for (var e : new TreeMap<>(opt).entrySet()) md.update((e.getKey() + "=" + e.getValue()).getBytes());
        Path fwk = Paths.get(opt.get("framework"));
        if (Files.isDirectory(fwk)) fwk = fwk.resolve("resources.arsc");
        if (Files.exists(fwk)) md.update((Files.size(fwk) + "@" + Files.getLastModifiedTime(fwk)).getBytes());
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    // ------------------------------------------------------------------ framework
    static final class Framework {
        /** type -> names that are public in the -I framework package */
        final Map<String, Set<String>> pub = new HashMap<>();
        final Map<String, Set<String>> all = new HashMap<>();

        static Framework load(Path apk, Path work) throws Exception {
            Framework f = new Framework();
            String key = Integer.toHexString((apk.toAbsolutePath() + "|" + Files.size(apk) + "|" + Files.getLastModifiedTime(apk)).hashCode());
            Path cache = work.resolve("framework-resources-" + key + ".txt");
            if (!Files.exists(cache)) {
                Files.createDirectories(work);
                Process pr = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", apk.toString())
                        .redirectErrorStream(true).start();
                StringBuilder sb = new StringBuilder();
                try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
                    for (String l; (l = r.readLine()) != null; )
                        if (l.contains("spec resource 0x")) sb.append(l.trim()).append('\n');
                }
                int rc = pr.waitFor();
                if (rc != 0 || sb.length() == 0) throw new IllegalStateException("aapt dump resources failed (" + rc + ") for " + apk);
                Files.writeString(cache, sb.toString());
            }
            Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/([^:]+): flags=0x([0-9a-f]+)");
            for (String l : Files.readAllLines(cache)) {
                Matcher m = sp.matcher(l);
                if (!m.find()) continue;
                f.all.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
                if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0)
                    f.pub.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
            }
            return f;
        }

        boolean hasAttr(String name) { return pub.getOrDefault("attr", Set.of()).contains(name); }
        boolean has(String type, String name) { return pub.getOrDefault(type, Set.of()).contains(name); }
    }

    // ------------------------------------------------------------------ rewrites
    static final class Rewriter {
        final Framework fw;
        final Map<String, Integer> counts = new TreeMap<>();
        /** styleable -> framework attrs removed from it (to be put back into R.styleable arrays) */
        final Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>();

        Rewriter(Framework fw) { this.fw = fw; }

        void count(String what, int n) { if (n > 0) counts.merge(what, n, Integer::sum); }

        void copyRes(Aar x, Path res, Path out) throws IOException {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    Path rel = res.relativize(f);
                    String dir = rel.getName(0).toString();
                    if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                        // R8: aapt v1 has no 'navigation' resource type: compile graphs as xml resources
                        String nd = "xml" + dir.substring("navigation".length());
                        String name = rel.getFileName().toString().replaceFirst("\\.xml$", "");
                        if (Files.exists(res.resolve(nd).resolve(rel.getFileName())))
                            throw new IllegalStateException("navigation/" + name + " clashes with xml/" + name);
                        navigation.add(name);
                        count("navigation/*.xml compiled as xml/*.xml (R.navigation aliases added)", 1);
                        rel = Paths.get(nd).resolve(rel.getFileName());
                        dir = nd;
                    }
                    Path t = out.resolve(rel);
                    Files.createDirectories(t.getParent());
                    if (f.toString().endsWith(".xml")) {
                        String txt = Files.readString(f);
                        String n = dir.startsWith("values") ? values(txt) : xmlFile(dir, txt);
                        Files.writeString(t, n);
                    } else {
                        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }

        static int countMatches(Pattern p, String s) { Matcher m = p.matcher(s); int n = 0; while (m.find()) n++; return n; }

        static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
        static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
        static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
        static final Pattern ANDROID_NAME = Pattern.compile("name=\"android:([^\"]+)\"");
        static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL);
        static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:([^\"]+)\"\\s*>(.*?)</item>\\s*", Pattern.DOTALL);
        static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z_]+)\\s*=\\s*\"[^\"]*\"");
        final Set<String> unknownAttrs = new TreeSet<>();

        static String replaceRegions(String t, Pattern p, java.util.function.Function<Matcher, String> f) {
            Matcher m = p.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
            m.appendTail(sb);
            return sb.toString();
        }
        static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");

        static String replaceTags(String t, Pattern p, java.util.function.UnaryOperator<String> f) {
            Matcher m = p.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.group())));
            m.appendTail(sb);
            return sb.toString();
        }

        /** aapt2-only <macro name="x">value</macro> (material >= 1.7): inline at every @macro/x use. */
        final Map<String, String> macros = new HashMap<>();
        static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/([\\w.]+)");

        void collectMacros(List<Aar> aars) throws IOException {
            for (Aar x : aars) {
                Path res = x.dir.resolve("res");
                if (!Files.isDirectory(res)) continue;
                try (Stream<Path> s = Files.walk(res)) {
                    for (Path f : s.filter(q -> q.toString().endsWith(".xml") && q.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                        String t = Files.readString(f);
                        if (!t.contains("<macro")) continue;
                        Matcher m = MACRO_DEF.matcher(t);
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }

        /** attr name -> union of the formats that the libraries give it, where they disagree (aapt v1 refuses that) */
        final Map<String, String> attrFormats = new HashMap<>();
        static final Pattern ATTR_FORMAT = Pattern.compile("<attr\\b(?=[^>]*\\bname=\"([\\w.]+)\")(?=[^>]*\\bformat=\"([^\"]+)\")[^>]*>");

        void collectAttrFormats(List<Aar> aars) throws IOException {
            Map<String, Set<String>> seen = new HashMap<>();
            for (Aar x : aars) {
                Path res = x.dir.resolve("res");
                if (!Files.isDirectory(res)) continue;
                try (Stream<Path> s = Files.walk(res)) {
                    for (Path f : s.filter(q -> q.toString().endsWith(".xml") && q.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                        Matcher m = ATTR_FORMAT.matcher(Files.readString(f));
                        while (m.find()) seen.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
                    }
                }
            }
            seen.forEach((name, formats) -> {
                if (formats.size() < 2) return;
                TreeSet<String> union = new TreeSet<>();
                for (String f : formats) union.addAll(List.of(f.split("\\|")));
                attrFormats.put(name, String.join("|", union));
            });
        }

        /** names of navigation graphs moved to xml/ */
        final Set<String> navigation = new TreeSet<>();

        String inlineMacros(String t) {
            if (t.contains("@navigation/")) {
                count("@navigation/x -> @xml/x", t.split("@navigation/", -1).length - 1);
                t = t.replace("@navigation/", "@xml/");
            }
            if (!t.contains("macro")) return t;
            for (int pass = 0; pass < 5 && t.contains("macro/"); pass++) {
                Matcher m = MACRO_REF.matcher(t);
                StringBuilder sb = new StringBuilder();
                int n = 0;
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group());
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                    n++;
                }
                m.appendTail(sb);
                t = sb.toString();
                count("all xml: @macro/x inlined (aapt2-only <macro>)", n);
            }
            return t;
        }

        String values(String t) {
            // R4: drop <macro> definitions (their uses are inlined below)
            if (t.contains("<macro")) {
                count("values: <macro> definitions removed", countMatches(MACRO_DEF, t));
                t = MACRO_DEF.matcher(t).replaceAll("");
            }
            t = inlineMacros(t);
            // R5: <dimen name="x">30%</dimen> (a fraction) -> <item name="x" type="dimen">30%</item>
            count("values: <dimen>N%</dimen> -> <item type=\"dimen\">", countMatches(DIMEN_FRACTION, t));
            t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            // R1: <id name="x"/> -> <item type="id" name="x"/>
            count("values: <id name=x/> -> <item type=\"id\" name=x/>", countMatches(ID_TAG, t) + countMatches(ID_TAG2, t));
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            t = ID_TAG2.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // R6: framework attrs newer than the -I framework (e.g. android:lStar, API 31)
            t = replaceRegions(t, STYLEABLE, m -> {
                String name = m.group(1);
                return replaceTags(m.group(), ATTR_TAG, tag -> {
                    Matcher an = ANDROID_NAME.matcher(tag);
                    if (!an.find() || fw.hasAttr(an.group(1))) return tag;
                    if (!tag.endsWith("/>")) throw new IllegalStateException("non-empty <attr> for " + an.group(1));
                    droppedStyleableAttrs.computeIfAbsent(name, k -> new TreeSet<>()).add(an.group(1));
                    count("values: <attr name=\"android:X\"/> unknown to -I framework dropped from declare-styleable (re-added to R)", 1);
                    return "";
                });
            });
            t = replaceRegions(t, STYLE_ITEM, m -> {
                if (fw.hasAttr(m.group(1))) return m.group();
                count("values: <item name=\"android:X\"> unknown to -I framework dropped from style", 1);
                unknownAttrs.add(m.group(1));
                return "";
            });
            // R8: an attr that two libraries define with different formats gets the union of them everywhere
            if (!attrFormats.isEmpty()) t = replaceRegions(t, ATTR_FORMAT, m -> {
                String u = attrFormats.get(m.group(1));
                if (u == null || u.equals(m.group(2))) return m.group();
                count("values: <attr> defined with other formats elsewhere gets their union", 1);
                return m.group().replace("format=\"" + m.group(2) + "\"", "format=\"" + u + "\"");
            });
            // R2: <attr name="android:x" format="..."/> inside declare-styleable -> drop format
            t = replaceTags(t, ATTR_TAG, tag -> {
                if (!tag.contains("name=\"android:") || !tag.contains("format=")) return tag;
                count("values: drop format= on <attr name=\"android:*\"> in declare-styleable", 1);
                return FORMAT_ATTR.matcher(tag).replaceAll("");
            });
            return t;
        }

        String xmlFile(String dir, String t) {
            t = inlineMacros(t);
            // R7: android:X="..." attributes unknown to the -I framework (e.g. android:lStar in color lists)
            t = replaceRegions(t, XML_ANDROID_ATTR, m -> {
                if (fw.hasAttr(m.group(1))) return m.group();
                count("xml files: android:X=\"..\" attribute unknown to -I framework dropped", 1);
                unknownAttrs.add(m.group(1));
                return "";
            });
            // R3: "@id/ -> "@+id/ (aapt v1 can't forward-reference ids: layouts, navigation graphs, menus, ...)
            int n = t.split("\"@id/", -1).length - 1;
            count(dir.replaceFirst("-.*", "") + ": \"@id/ -> \"@+id/", n);
            t = t.replace("\"@id/", "\"@+id/");
            return t;
        }

        /** Resource IDs of the framework attrs we dropped, from android.R$attr in android-all. */
        Map<String, Integer> frameworkIds(String androidJar) throws Exception {
            Map<String, Integer> ids = new HashMap<>();
            if (droppedStyleableAttrs.isEmpty()) return ids;
            try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(androidJar).toUri().toURL()}, null)) {
                Class<?> c = Class.forName("android.R$attr", false, cl);
                for (Set<String> v : droppedStyleableAttrs.values())
                    for (String a : v) ids.put(a, c.getField(a).getInt(null));
            }
            return ids;
        }

        /** Put dropped android:X attrs back into R.styleable arrays (sorted by id) and renumber the index fields. */
        String fixStyleables(String t, Map<String, Integer> ids) {
            for (var e : droppedStyleableAttrs.entrySet()) {
                String S = e.getKey();
                Matcher am = Pattern.compile("public static final int\\[\\] " + Pattern.quote(S) + " = \\{([^}]*)\\};").matcher(t);
                if (!am.find()) throw new IllegalStateException("styleable " + S + " not found in R");
                List<Integer> old = new ArrayList<>();
                for (String h : am.group(1).split(",")) if (!h.isBlank()) old.add(Integer.parseUnsignedInt(h.trim().substring(2), 16));
                List<Integer> neu = new ArrayList<>(old);
                for (String a : e.getValue()) neu.add(ids.get(a));
                neu.sort(Integer::compareUnsigned);
                String arr = "public static final int[] " + S + " = {\n            "
                        + neu.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")) + "\n        };";
                StringBuilder extra = new StringBuilder();
                for (String a : e.getValue())
                    extra.append("\n        public static final int ").append(S).append("_android_").append(a).append(" = ").append(neu.indexOf(ids.get(a))).append(";");
                t = t.substring(0, am.start()) + arr + extra + t.substring(am.end());
                // styleables whose name extends S (S_Foo): their fields must not be renumbered here
                List<String> longer = new ArrayList<>();
                Matcher lm = Pattern.compile("public static final int\\[\\] (" + Pattern.quote(S) + "_\\w+) = \\{").matcher(t);
                while (lm.find()) longer.add(lm.group(1) + "_");
                Matcher fm = Pattern.compile("(public static final int " + Pattern.quote(S) + "_(\\w+) = )(\\d+);").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (fm.find()) {
                    String fieldAttr = fm.group(2);
                    String field = S + "_" + fieldAttr;
                    if (longer.stream().anyMatch(field::startsWith)) { fm.appendReplacement(sb, Matcher.quoteReplacement(fm.group())); continue; }
                    int idx = Integer.parseInt(fm.group(3));
                    boolean added = fieldAttr.startsWith("android_") && e.getValue().contains(fieldAttr.substring(8));
                    int nidx = (added || idx >= old.size()) ? idx : neu.indexOf(old.get(idx));
                    fm.appendReplacement(sb, Matcher.quoteReplacement(fm.group(1) + nidx + ";"));
                }
                fm.appendTail(sb);
                t = sb.toString();
            }
            return t;
        }

        void report(Path f) throws IOException {
            StringBuilder sb = new StringBuilder();
            counts.forEach((k, v) -> sb.append(String.format("%6d  %s%n", v, k)));
            droppedStyleableAttrs.forEach((k, v) -> sb.append("styleable ").append(k).append(" dropped ").append(v).append('\n'));
            if (!unknownAttrs.isEmpty()) sb.append("unknown framework attrs dropped from styles/xml: ").append(unknownAttrs).append('\n');
            Files.writeString(f, sb.toString());
            if (verbose) System.out.print(sb);
        }
    }
}
