package org.bukkit.craftbukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the server's item stack, backed by the game's item that carries the NBT tag. */
public class CraftItemStack extends ItemStack {

    private final net.minecraft.server.ItemStack handle = new net.minecraft.server.ItemStack();

    public CraftItemStack(Material type) {
        super(type);
    }

    public net.minecraft.server.ItemStack getHandle() {
        return handle;
    }
}
