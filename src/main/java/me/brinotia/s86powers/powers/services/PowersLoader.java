/*
 * Scans directories and jar files for compiled classes, loads each one and collects a
 * PowerDefinition for every class carrying a valid PowerManifest annotation. list walks the
 * configured files; a directory shares one class loader rooted at itself, while each jar gets its
 * own loader built from its jar URL. Class names come from entry or file paths with separators
 * turned into dots and the .class suffix removed, and nested classes containing $ are skipped.
 * Instantiation waits for load(PowerDefinition), which builds an instance only for classes whose
 * direct superclass is Power.
 */
package me.brinotia.s86powers.powers.services;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import me.brinotia.s86powers.powers.Power;
import me.brinotia.s86powers.powers.PowerManifest;
import me.brinotia.s86powers.powers.services.wrappers.PowerDefinition;
import me.brinotia.s86powers.powers.services.wrappers.PowerInfo;
import me.brinotia.s86powers.powers.utils.IOHelper;

public class PowersLoader {

    private final File[] files;

    public PowersLoader(File... files) {
        this.files = files;
    }

    public LinkedList<PowerDefinition> list() {
        LinkedList<PowerDefinition> defs = new LinkedList<PowerDefinition>();
        for (File file : files)
            list(file, defs);
        return defs;
    }

    private void list(File file, LinkedList<PowerDefinition> defs) {
        if (file == null) {
            return;
        } else if (file.isDirectory()) {
            try {
                // The loader's root is the directory itself, so a file at dir/a/B.class resolves
                // as class a.B.
                ClassLoader loader = new PowerClassLoader(file.toURI().toURL());
                for (File item : file.listFiles())
                    load(item, defs, loader);
            } catch (IOException ex) {
            }
        } else if (IOHelper.isJar(file)) {
            try {
                load(file, defs, null);
            } catch (IOException ex) {
            }
        }
    }

    public void load(File file, LinkedList<PowerDefinition> defs, ClassLoader loader) throws IOException {
        if (IOHelper.isJar(file)) {
            try (JarFile jar = new JarFile(file)) {
                load(new PowerClassLoader(IOHelper.getJarUrl(file)), defs, jar);
            }
        } else {
            // With no loader from the caller, the file's parent directory becomes the root, so a
            // lone class file loads by its simple name only.
            if (loader == null)
                loader = new PowerClassLoader(file.getParentFile().toURI().toURL());
            load(loader, defs, file, "");
        }
    }

    private void load(ClassLoader loader, LinkedList<PowerDefinition> powers, JarFile jar) {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            JarEntry e = entries.nextElement();
            // Entry names use '/' separators, so com/x/P.class becomes com.x.P after the replace
            // and suffix strip.
            String name = e.getName().replace('/', '.');
            if (!name.endsWith(".class") || name.contains("$"))
                continue;
            load(loader, powers, name.substring(0, name.length() - ".class".length()), jar.getName());
        }
    }

    private void load(ClassLoader loader, LinkedList<PowerDefinition> powers, File file, String prefix) {
        if (file.isDirectory()) {
            // Hidden directories such as .git are skipped along with everything under them.
            if (file.getName().startsWith("."))
                return;
            for (File f : file.listFiles())
                load(loader, powers, f, prefix + file.getName() + ".");
        } else {
            String name = prefix + file.getName();
            if (!name.endsWith(".class") || name.startsWith(".") || name.contains("!") || name.contains("$"))
                return;
            name = name.substring(0, name.length() - ".class".length());
            load(loader, powers, name, file.getAbsolutePath());
        }
    }

    private void load(ClassLoader loader, LinkedList<PowerDefinition> powers, String name, String path) {
        Class<?> clazz;
        try {
            clazz = loader.loadClass(name);
        } catch (Exception | NoClassDefFoundError | ClassFormatError e) {
            System.out.println(name + " is not a valid power and was ignored!");
            e.printStackTrace();
            return;
        } catch (VerifyError e) {
            return;
        }
        if (clazz.isAnnotationPresent(PowerManifest.class)) {
            PowerManifest manifest = clazz.getAnnotation(PowerManifest.class);
            // Author and name must be non-empty; description, version and the other fields are
            // copied without checks.
            if (manifest.type() == null || manifest.author().equalsIgnoreCase("")
                    || manifest.name().equalsIgnoreCase("")) {
                System.out.println(name + " is not a valid power and was ignored!");
                return;
            }
            PowerDefinition def = new PowerDefinition(clazz, this, new PowerInfo(manifest.author(), manifest.name(),
                    manifest.description(), manifest.type(), manifest.version(), manifest.concept(),
                    manifest.requiredPowers()));
            powers.add(def);
        }
    }

    public Power load(PowerDefinition def) throws InstantiationException, IllegalAccessException {
        // Only a direct subclass of Power is instantiated, through its no-argument constructor;
        // deeper subclasses and other classes yield null.
        if (def.getPowerClass().getSuperclass().equals(Power.class))
            return def.getPowerClass().asSubclass(Power.class).newInstance();
        return null;
    }

}
