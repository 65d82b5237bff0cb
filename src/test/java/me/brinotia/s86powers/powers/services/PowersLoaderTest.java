/*
 * Compiles powers into a temporary folder apart from the test classpath and lists them through
 * PowersLoader, keyed by class name. The first test checks that powers are found in package
 * folders, in loose class files at the root and inside a jar, and that manifest values reach
 * PowerInfo. The second test checks which classes are dropped from the listing, and that a listed
 * class which is not a direct subclass of Power loads as null.
 */
package me.brinotia.s86powers.powers.services;

import static me.brinotia.s86powers.powers.Fixtures.compile;
import static me.brinotia.s86powers.powers.Fixtures.jar;
import static me.brinotia.s86powers.powers.Fixtures.power;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import me.brinotia.s86powers.powers.PowerType;
import me.brinotia.s86powers.powers.services.wrappers.PowerDefinition;
import me.brinotia.s86powers.powers.services.wrappers.PowerInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * PowersLoader over a folder of powers compiled apart from the test classpath.
 */
public class PowersLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A TreeMap sorts the class names, so the assertions can compare a fixed string. If two
     * definitions had the same name, only the last one would be kept.
     */
    private Map<String, PowerDefinition> list(File powers) {
        Map<String, PowerDefinition> defs = new TreeMap<String, PowerDefinition>();
        for (PowerDefinition def : new PowersLoader(powers).list())
            defs.put(def.getPowerClass().getName(), def);
        return defs;
    }

    @Test
    public void findsPowersInPackageFoldersJarsAndLooseClassFiles() throws Exception {
        File powers = folder.newFolder("powers");
        // Ice is compiled into a separate folder so that its only copy under powers is the one
        // inside ice.jar.
        File apart = folder.newFolder("apart");
        compile(powers, power("p", "Fire", "Power", "Ann"), power(null, "Loose", "Power", "Ann"));
        compile(apart, power("q", "Ice", "Power", "Bo"));
        jar(new File(powers, "ice.jar"), apart, "q/Ice.class");

        Map<String, PowerDefinition> defs = list(powers);
        // One power from each place: a default-package class at the root, a package folder, and
        // the jar.
        assertEquals("[Loose, p.Fire, q.Ice]", defs.keySet().toString());
        PowerInfo info = defs.get("q.Ice").getInfo();
        assertEquals("Bo", info.getAuthor());
        assertEquals("Ice", info.getName());
        // These values come from the manifest that Fixtures.power writes: OFFENSE, 2.5 and a
        // single required power, "Ice".
        assertEquals(PowerType.OFFENSE, info.getType());
        assertEquals(2.5, info.getVersion(), 0);
        assertArrayEquals(new String[] { "Ice" }, info.getRequiredPowers());
        PowerDefinition fire = defs.get("p.Fire");
        // Loading creates an instance of exactly the class that was listed.
        assertEquals(fire.getPowerClass(), fire.getLoader().load(fire).getClass());
    }

    @Test
    public void skipsABadManifestOrMisplacedClassAndCreatesOnlyDirectSubclassesOfPower() throws Exception {
        File powers = folder.newFolder("powers");
        // Blaze extends Fire, so it is only an indirect subclass of Power.
        compile(powers, power("p", "Fire", "Power", "Ann"), power("p", "Nameless", "Power", ""),
                power("p", "Blaze", "Fire", "Ann"));
        // Misplaced.class holds the bytes of p.Fire at the root, where its path does not match its
        // class name.
        Files.copy(new File(powers, "p/Fire.class").toPath(), new File(powers, "Misplaced.class").toPath());

        Map<String, PowerDefinition> defs = list(powers);
        // Nameless and the misplaced copy are dropped; Blaze is still listed, but loading it
        // yields null.
        assertEquals("[p.Blaze, p.Fire]", defs.keySet().toString());
        PowerDefinition blaze = defs.get("p.Blaze");
        assertNull(blaze.getLoader().load(blaze));
    }

}
