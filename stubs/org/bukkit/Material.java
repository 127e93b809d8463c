package org.bukkit;

/** Stand-in for the game's item types: an empty hand holds AIR. */
public enum Material {
    AIR, DIAMOND_SWORD, STICK
}
