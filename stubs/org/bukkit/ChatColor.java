package org.bukkit;

/** Stand-in for the game server's chat colours: only the '&' code translation. */
public final class ChatColor {

    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] chars = text.toCharArray();
        for(int i = 0; i < chars.length - 1; i++) {
            if(chars[i] == altChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = '§';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
