package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/** Stand-in for a player on the game server. */
public interface Player extends CommandSender {

    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);
}
