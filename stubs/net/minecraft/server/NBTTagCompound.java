package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the game's NBT compound: named values, printed as {name=value, ...}. */
public class NBTTagCompound extends NBTBase {

    private final Map<String, NBTBase> values = new LinkedHashMap<>();

    public NBTTagCompound getCompound(String name) {
        NBTBase value = values.get(name);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public void set(String name, NBTBase value) {
        values.put(name, value);
    }

    public void setString(String name, String value) {
        set(name, new NBTTagString(name, value));
    }

    public void setCompound(String name, NBTTagCompound value) {
        set(name, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
