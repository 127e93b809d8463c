/*
 * Unlike CraftBukkit's real entry point, which starts a full game server, this runs one plug-in
 * against command lines read from standard input.
 */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in server: enables the plug-in of plugin.yml, runs stdin lines as commands of a player ("/...") or the console. */
public class Main {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Map<String, Command> commands = new HashMap<>();
        for(Map.Entry<String, Map<String, List<String>>> entry : ((Map<String, Map<String, List<String>>>) yml.get("commands")).entrySet()) {
            Command command = new Command();
            commands.put(entry.getKey(), command);
            for(String alias : entry.getValue().get("aliases")) commands.put(alias, command);
        }
        CraftPlayer player = new CraftPlayer(new CraftItemStack(Material.valueOf(args[0])), Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null; ) {
            String[] words = line.replaceFirst("^/", "").trim().split(" +");
            Command command = commands.get(words[0].toLowerCase());
            if(command == null) System.out.println("Unknown command.");
            else plugin.onCommand(line.startsWith("/") ? player : name -> true, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            System.out.println("Item tag: " + ((CraftItemStack) player.getItemInHand()).getHandle().getTag());
        }
    }
}
