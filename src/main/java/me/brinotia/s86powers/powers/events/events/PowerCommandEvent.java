/*
 * Carries the sender and argument array of a command to power listeners; dispatch calls the
 * listener's onPowerCommand with this event, so each listener handles it without type checks.
 */
package me.brinotia.s86powers.powers.events.events;

import me.brinotia.s86powers.powers.events.PowerEvent;
import me.brinotia.s86powers.powers.events.listeners.PowerListener;

import org.bukkit.command.CommandSender;

public class PowerCommandEvent extends PowerEvent {

    private final CommandSender sender;
    /**
     * Stored as passed, so getArgs returns the very array the constructor received.
     */
    private final String[] args;

    public PowerCommandEvent(CommandSender sender, String[] args) {
        this.sender = sender;
        this.args = args;
    }

    @Override
    public void dispatch(PowerListener eventListener) {
        eventListener.onPowerCommand(this);
    }

    public CommandSender getSender() {
        return sender;
    }

    public String[] getArgs() {
        return args;
    }

}
