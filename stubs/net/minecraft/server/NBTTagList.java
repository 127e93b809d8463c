package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's NBT list, printed as [value, ...]. */
public class NBTTagList extends NBTBase {

    private final List<NBTBase> values = new ArrayList<>();

    public void add(NBTBase value) {
        values.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
