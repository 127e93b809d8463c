package net.minecraft.server;

/** Stand-in for the game's NBT string. */
public class NBTTagString extends NBTBase {

    private final String data;

    public NBTTagString(String name, String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data;
    }
}
