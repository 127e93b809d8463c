package net.minecraft.server;

/** Stand-in for the game's NBT value. */
public abstract class NBTBase {
}
