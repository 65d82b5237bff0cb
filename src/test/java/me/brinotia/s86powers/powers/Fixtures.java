package me.brinotia.s86powers.powers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

/**
 * Compiles powers apart from the test classpath, so that only PowersLoader can find them, and
 * keeps the enable and disable events they receive. Their sources stay beside the class files.
 */
public class Fixtures {

    public static final List<String> EVENTS = new ArrayList<String>();

    /**
     * Source of a power in package pkg (none if null); it answers a command with its class name and
     * the arguments.
     */
    public static String power(String pkg, String name, String superclass, String author) {
        return (pkg == null ? "" : "package " + pkg + ";\n")
                + "import me.brinotia.s86powers.powers.*;\nimport me.brinotia.s86powers.powers.events.events.*;\n"
                + "@PowerManifest(author = \"" + author + "\", name = \"" + name
                + "\", type = PowerType.OFFENSE, version = 2.5, requiredPowers = \"Ice\")\n"
                + "public class " + name + " extends " + superclass + " {\n"
                + "public void onPowerEnable(PowerEnableEvent e) { Fixtures.EVENTS.add(\"enable \" + e.getPower().getClass().getName()); }\n"
                + "public void onPowerDisable(PowerDisableEvent e) { Fixtures.EVENTS.add(\"disable \" + e.getPower().getClass().getName()); }\n"
                + "public void onPowerCommand(PowerCommandEvent e) { e.getSender().sendMessage(getClass().getName() + \" \" + String.join(\" \", e.getArgs())); }\n"
                + "}\n";
    }

    public static void compile(File out, String... sources) throws IOException {
        List<String> args = new ArrayList<String>(
                Arrays.asList("-d", out.getPath(), "-cp", System.getProperty("java.class.path")));
        for (String source : sources) {
            File file = new File(out, source.replaceAll("(?s).*class (\\w+) extends.*", "$1") + ".java");
            Files.write(file.toPath(), source.getBytes("UTF-8"));
            args.add(file.getPath());
        }
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0)
            throw new IOException("the fixtures did not compile");
    }

    public static void jar(File jar, File folder, String path) throws IOException {
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new JarEntry(path));
            out.write(Files.readAllBytes(new File(folder, path).toPath()));
        }
    }

}
