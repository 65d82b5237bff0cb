package me.brinotia.s86powers.powers.utils;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * File helpers for PowersLoader.
 */
public class IOHelper {

    public static boolean isJar(File file) {
        return file.isFile() && file.getName().endsWith(".jar");
    }

    /**
     * The URL a class loader reads the jar's classes from.
     */
    public static URL getJarUrl(File file) throws IOException {
        return file.toURI().toURL();
    }

}
