/*
 * Stand-in for the Bukkit server API's CommandSender, which no registry here serves: only what this
 * project calls.
 */
package org.bukkit.command;

/**
 * Whoever typed a command; a power answers it with sendMessage.
 */
public interface CommandSender {

    public void sendMessage(String message);

}
