package org.bukkit.command;

/** Stand-in for a command of the game server, named in plugin.yml. */
public class Command {
}
