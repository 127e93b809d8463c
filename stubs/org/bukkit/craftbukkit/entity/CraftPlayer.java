package org.bukkit.craftbukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the server's player: holds one item and has only the given permissions. */
public class CraftPlayer implements Player {

    private final Set<String> permissions;
    private ItemStack item;

    public CraftPlayer(ItemStack item, String... permissions) {
        this.item = item;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    /**
     * Only names passed in count here, unlike Bukkit, where an unset permission uses its default.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public ItemStack getItemInHand() {
        return item;
    }

    public void setItemInHand(ItemStack item) {
        this.item = item;
    }
}
