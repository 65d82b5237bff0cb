/*
 * Stand-in for the Bukkit server API's Command, which no registry here serves: the server hands
 * one to JavaPlugin.onCommand, and nothing in this project reads it.
 */
package org.bukkit.command;

/**
 * A command that a plug-in declares in its plugin.yml.
 */
public class Command {

}
