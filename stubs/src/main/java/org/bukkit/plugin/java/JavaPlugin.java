/*
 * Stand-in for the Bukkit server API's JavaPlugin, which no registry here serves: only what this
 * project's start and the stand-in server use.
 */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Base of a plug-in's main class; the server sets its data folder before it calls onEnable.
 */
public abstract class JavaPlugin {

    File dataFolder;

    public File getDataFolder() {
        return dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

}
