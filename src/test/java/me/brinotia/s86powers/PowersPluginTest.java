/*
 * Runs the plug-in against a temporary data folder holding two compiled powers. It checks that
 * only the valid one is enabled, answers a command, is disabled, and ignores a command sent after
 * disable.
 */
package me.brinotia.s86powers;

import static me.brinotia.s86powers.powers.Fixtures.EVENTS;
import static me.brinotia.s86powers.powers.Fixtures.compile;
import static me.brinotia.s86powers.powers.Fixtures.power;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The start, called as the server calls it, over a data folder holding powers.
 */
public class PowersPluginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void enablesThePowersInItsFolderHandsThemCommandsAndDisablesThem() throws Exception {
        final File data = folder.getRoot();
        // Broken is the same source made abstract, so it cannot be instantiated; the expected
        // events show it is never enabled.
        compile(folder.newFolder("powers"), power("p", "Fire", "Power", "Ann"),
                power("p", "Broken", "Power", "Ann").replace("public class", "public abstract class"));
        // getDataFolder is overridden because no server sets the folder here.
        PowersPlugin plugin = new PowersPlugin() {
            @Override
            public File getDataFolder() {
                return data;
            }
        };
        final List<String> answers = new ArrayList<String>();
        // The sender collects every answer a power sends so that the answers can be compared
        // afterwards.
        CommandSender sender = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                answers.add(message);
            }
        };

        plugin.onEnable();
        assertTrue(plugin.onCommand(sender, new Command(), "power", new String[] { "fire", "now" }));
        plugin.onDisable();
        // This command comes after onDisable, so it must add nothing to answers.
        plugin.onCommand(sender, new Command(), "power", new String[] { "after" });
        // EVENTS is a static list that this test never clears, so the exact match assumes nothing
        // else in the run has enabled or disabled a fixture power.
        assertEquals("[enable p.Fire, disable p.Fire]", EVENTS.toString());
        assertEquals("[p.Fire fire now]", answers.toString());
    }

}
