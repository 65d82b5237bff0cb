/*
 * Stand-in for the Bukkit server, which is not rebuilt here: it starts the plug-in named by
 * plugin.yml, hands it the console's commands from standard input and stops it at the end of input.
 */
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plug-in with the data folder plugins/<name> below the folder it runs in; each typed line
 * is a command, its first word the label and the rest the arguments.
 */
public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        plugin.onEnable();
        CommandSender console = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                System.out.println(message);
            }
        };
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty())
                continue;
            plugin.onCommand(console, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        plugin.onDisable();
    }

}
