package org.bukkit.command;

/** Stand-in for whoever sends a command to the game server; what it is sent goes to standard output. */
public interface CommandSender {

    default void sendMessage(String message) {
        System.out.println(message);
    }

    default void sendMessage(String[] messages) {
        for(String message : messages) sendMessage(message);
    }

    boolean hasPermission(String name);
}
