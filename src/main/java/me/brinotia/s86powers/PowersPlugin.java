/*
 * Loads each power that a PowersLoader lists from the "powers" folder under the data folder, keeps
 * those that load, and hands each kept power an enable event. Every command then becomes one
 * PowerCommandEvent handed to each kept power in the order they were enabled, and onDisable hands
 * each a disable event. The powers list is the state shared by the three methods, so commands
 * reach a power only between onEnable and onDisable.
 */
package me.brinotia.s86powers;

import java.io.File;
import java.util.LinkedList;

import me.brinotia.s86powers.powers.Power;
import me.brinotia.s86powers.powers.events.events.PowerCommandEvent;
import me.brinotia.s86powers.powers.events.events.PowerDisableEvent;
import me.brinotia.s86powers.powers.events.events.PowerEnableEvent;
import me.brinotia.s86powers.powers.services.PowersLoader;
import me.brinotia.s86powers.powers.services.wrappers.PowerDefinition;
import me.brinotia.s86powers.powers.services.wrappers.PowerInfo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server starts: enables every power in the powers folder, hands each command to
 * all of them, and disables them with the plug-in.
 */
public class PowersPlugin extends JavaPlugin {

    /**
     * Powers in the order they were enabled; onCommand and onDisable both walk this order.
     */
    private final LinkedList<Power> powers = new LinkedList<Power>();

    @Override
    public void onEnable() {
        for (PowerDefinition def : new PowersLoader(new File(getDataFolder(), "powers")).list()) {
            Power power;
            try {
                // A definition whose load throws is logged with its class name and skipped, so one
                // bad power does not stop the others from being enabled.
                power = def.getLoader().load(def);
            } catch (Exception e) {
                System.out.println(def.getPowerClass().getName() + " is not a valid power and was ignored!");
                e.printStackTrace();
                continue;
            }
            // A null load means no instance was created (the loader test expects this for a power
            // that extends another power), so the power is neither kept nor enabled.
            if (power == null)
                continue;
            powers.add(power);
            // The power is both the subject of the event and the listener it is dispatched to.
            new PowerEnableEvent(power).dispatch(power);
            PowerInfo info = def.getInfo();
            System.out.println("Enabled " + info.getName() + " " + info.getVersion() + " by " + info.getAuthor());
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        PowerCommandEvent event = new PowerCommandEvent(sender, args);
        for (Power power : powers)
            event.dispatch(power);
        // Every command is reported as handled, even when no power is kept.
        return true;
    }

    @Override
    public void onDisable() {
        for (Power power : powers)
            new PowerDisableEvent(power).dispatch(power);
        // After clearing, later commands reach no power.
        powers.clear();
    }

}
