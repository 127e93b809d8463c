package net.minecraft.server;

/** Stand-in for the game's item: its NBT tag, null until it has one. */
public class ItemStack {

    public NBTTagCompound tag;

    public NBTTagCompound getTag() {
        return tag;
    }
}
