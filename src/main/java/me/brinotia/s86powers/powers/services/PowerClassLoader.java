package me.brinotia.s86powers.powers.services;

import java.net.URL;
import java.net.URLClassLoader;

import me.brinotia.s86powers.powers.Power;

/**
 * Loads the classes of one folder or jar, asking the loader of Power first so that every power
 * shares the project's Power and PowerManifest.
 */
public class PowerClassLoader extends URLClassLoader {

    public PowerClassLoader(URL url) {
        super(new URL[] { url }, Power.class.getClassLoader());
    }

}
