/*
 * Adds a chat command, under the label renameit or rename, that lets an in-game player rename the
 * item in hand or replace its lore by writing straight into the item's NBT tag. onEnable starts
 * metrics reporting. onCommand dispatches on the first argument to an item or a description
 * branch. Each branch checks the argument count, permission and held item, joins the remaining
 * arguments into one string and translates '&' color codes. It requires the color permission when
 * translation changed the text. A missing argument or unmatched subcommand prints the help built
 * by showHelp from helpLine.
 */
package com.pelvonex.renameit;

import java.io.IOException;

import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.NBTTagString;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.MetricsLite;

public class RenameIt extends JavaPlugin {

    @Override
    public void onEnable() {
        try {
            // A failure to start metrics is only printed, and the plugin still enables.
            new MetricsLite(this).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Other labels fall through to return false, which Bukkit answers with the command's usage
        // text.
        if(label.equalsIgnoreCase("renameit") || label.equalsIgnoreCase("rename")) {
            if(!(sender instanceof Player)) {
                sender.sendMessage("§cYou can only do this ingame.");
                return true;
            }
            CraftPlayer player = (CraftPlayer) sender;
            if(args.length < 1) {
                showHelp(player);
                return true;
            }
            String subCommand = args[0];
            if(subCommand.equalsIgnoreCase("item")) {
                // The argument count is checked before permission, so a bare "/rename item" shows
                // help even to players lacking renameit.rename.
                if(args.length < 2) {
                    showHelp(player);
                    return true;
                }
                if(!player.hasPermission("renameit.rename")) {
                    player.sendMessage("§cYou don't have permission to rename.");
                    return true;
                }
                if(player.getItemInHand().getType() == Material.AIR) {
                    player.sendMessage("§cPlease hold an item to rename it.");
                    return true;
                }
                String typedName = "";
                // Arguments after the subcommand are joined with single spaces and no trailing
                // space, e.g. ["item", "Sharp", "&cBlade"] gives "Sharp &cBlade".
                for(int i = 1; i < args.length; i++) {
                    typedName += args[i] + (i==args.length-1 ? "" : " ");
                }
                String newName = ChatColor.translateAlternateColorCodes('&', typedName);
                // Translation changes the text only when '&' precedes a valid code character, so
                // "Tom & Jerry" passes unchanged and needs no color permission, while "&cBlade"
                // does.
                if(!newName.equals(typedName)) {
                    if(!player.hasPermission("renameit.rename.color")) {
                        player.sendMessage("§cYou don't have permission to rename items in color.");
                        return true;
                    }
                }
                // Store the name in the item's NBT "display" compound
                CraftItemStack craftItem = (CraftItemStack) player.getItemInHand();
                NBTTagCompound tag = craftItem.getHandle().getTag();
                // An item without a tag gets a fresh compound, which is assigned to the handle so
                // the writes below land on this item.
                if(tag == null) tag = new NBTTagCompound();
                craftItem.getHandle().tag = tag;
                NBTTagCompound displayTag = tag.getCompound("display");
                displayTag.setString("Name", newName);
                craftItem.getHandle().tag.setCompound("display", displayTag);
                craftItem.getHandle().tag.set("display", displayTag);
                // The edited stack is put back in the hand so the player's inventory reflects the
                // new tag.
                player.setItemInHand(craftItem);
                player.sendMessage("§aRenamed to: " + newName);
                return true;
            }
            if(subCommand.equalsIgnoreCase("description")) {
                if(args.length < 2) {
                    showHelp(player);
                    return true;
                }
                // Descriptions use their own permission node, independent of renameit.rename,
                // though color still needs renameit.rename.color.
                if(!player.hasPermission("renameit.rename.description")) {
                    player.sendMessage("§cYou don't have permission to change an item's description.");
                    return true;
                }
                if(player.getItemInHand().getType() == Material.AIR) {
                    player.sendMessage("§cPlease hold an item to rename it.");
                    return true;
                }
                String typedDescription = "";
                for(int i = 1; i < args.length; i++) {
                    typedDescription += args[i] + (i==args.length-1 ? "" : " ");
                }
                String description = ChatColor.translateAlternateColorCodes('&', typedDescription);
                if(!description.equals(typedDescription)) {
                    if(!player.hasPermission("renameit.rename.color")) {
                        player.sendMessage("§cYou don't have permission to rename an item's description in color");
                        return true;
                    }
                }
                // Replace the lore with a single line holding the description
                CraftItemStack craftItem = (CraftItemStack) player.getItemInHand();
                NBTTagCompound tag = craftItem.getHandle().getTag();
                if(tag == null) tag = new NBTTagCompound();
                craftItem.getHandle().tag = tag;
                NBTTagCompound displayTag = tag.getCompound("display");
                // A new list replaces any existing lore, and the whole description, however many
                // words, becomes a single lore line.
                NBTTagList loreList = new NBTTagList();
                loreList.add(new NBTTagString(null,description));
                displayTag.set("Lore", loreList);
                craftItem.getHandle().tag.setCompound("display", displayTag);
                craftItem.getHandle().tag.set("display", displayTag);
                player.setItemInHand(craftItem);
                player.sendMessage("§aChanged description to: " + description);
                return true;
            }
            // An unknown subcommand still counts as handled, so only the help is shown and not
            // Bukkit's usage text.
            showHelp(player);
            return true;
        }
        return false;

    }

    private void showHelp(Player player) {
        // The array is sent as separate chat messages, one per line, header first.
        String[] help = new String[]{
                "§6.oO=== §9Rename§3It §e(v 1.0 §bsampledev§e) §6===.oO",
                helpLine("item <new name>", "Rename the item in your hand."),
                helpLine("description <description>", "Change the description of the item in your hand."),
        };
        player.sendMessage(help);
    }

    private String helpLine(String usage, String description) {
        // For example, helpLine("item <new name>", "Rename the item in your hand.") gives
        // "§c/renameit item <new name>§7: Rename the item in your hand.", with the usage in red
        // and the description in gray.
        return "§c/renameit " + usage + "§7: " + description;
    }

}
