import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's resource step (run by Maven in generate-sources, as a single-file Java program):
 * unpacks each AAR of target/aars (classes into target/classes, res/ into target/aar-res, rewritten so that Debian's
 * aapt 1 takes it), then links src/main/res with them into target/resources.ap_ and the R sources, and writes the
 * test_config.properties through which Robolectric finds them.
 * Arguments: the project's folder, aapt's -I (framework-res.apk), the extra R packages of the tree (a:b:c).
 */
public class AndroidResources {
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar-res");
        List<String> packages = new ArrayList<>(Arrays.asList(args[2].split(":")));
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = aarRes.resolve(name);
            Path done = out.resolve(".done");
            if (!Files.exists(done)) unpack(aar, classes, out);
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
            Path pkg = out.resolve("package");
            if (Files.exists(pkg) && Files.exists(res)) {
                String p = Files.readString(pkg).trim();
                if (!p.isEmpty() && !packages.contains(p)) packages.add(p);
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args[1], "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.zalveria.aropay\n");
    }

    /** Classes (classes.jar and libs/*.jar) into target/classes; res/ rewritten into out/res; the package name. */
    static void unpack(Path aar, Path classes, Path out) throws IOException {
        Files.createDirectories(out);
        Map<String, String> macros = new HashMap<>();
        Map<String, byte[]> values = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    extractJar(data, classes);
                } else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                    Files.writeString(out.resolve("package"), m.find() ? m.group(1) : "");
                } else if (n.startsWith("res/")) {
                    String folder = n.split("/")[1];
                    Matcher v = VERSION.matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    if (n.endsWith(".xml")) {
                        String text = new String(data, StandardCharsets.UTF_8);
                        Matcher m = MACRO.matcher(text);
                        while (m.find()) macros.put(m.group(1), m.group(2));
                    }
                    values.put(n, data);
                }
            }
        }
        for (Map.Entry<String, byte[]> e : values.entrySet()) {
            String n = e.getKey();
            byte[] data = e.getValue();
            if (n.endsWith(".xml")) {
                String text = rewrite(new String(data, StandardCharsets.UTF_8), macros, n.split("/")[1].startsWith("layout"));
                data = text.getBytes(StandardCharsets.UTF_8);
            }
            Path dest = out.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.write(dest, data);
        }
        Files.writeString(out.resolve(".done"), "");
    }

    static String rewrite(String text, Map<String, String> macros, boolean layout) {
        text = MACRO.matcher(text).replaceAll("");
        for (int i = 0; i < 10 && text.contains("@macro/"); i++) {
            for (Map.Entry<String, String> m : macros.entrySet()) text = text.replace("@macro/" + m.getKey(), m.getValue());
        }
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        text = text.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        text = text.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (layout) text = text.replaceAll("\"@id/", "\"@+id/");
        return text;
    }

    static void extractJar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                boolean kotlinModule = n.startsWith("META-INF/") && n.endsWith(".kotlin_module");
                if (e.isDirectory() || n.contains("module-info") || !(kotlinModule
                        || (n.endsWith(".class") && !n.startsWith("META-INF/")))) continue;
                Path dest = classes.resolve(e.getName());
                Files.createDirectories(dest.getParent());
                Files.write(dest, in.readAllBytes());
            }
        }
    }
}
