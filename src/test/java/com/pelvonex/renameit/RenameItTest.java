/*
 * Runs the RenameIt plug-in against the stub server classes and checks two things: what a sender
 * is told, captured from standard output, and the NBT tag left on the held item. Before each test,
 * System.out is replaced by a UTF-8 buffer and the plug-in is enabled. The told helper wraps the
 * current item in a new CraftPlayer that has only the listed permissions, and the item's tag
 * carries over between calls within a test.
 */
package com.pelvonex.renameit;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RenameItTest {

    private static final String RENAME = "renameit.rename", COLOR = "renameit.rename.color", DESCRIBE = "renameit.rename.description";
    private static final String HELP = "/renameit item <new name>";
    /**
     * Saved before captureOutput replaces it, so restoreOutput can put it back and later tests
     * don't write into the buffer.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final RenameIt plugin = new RenameIt();
    private CraftItemStack item = new CraftItemStack(Material.DIAMOND_SWORD);

    @Before
    public void captureOutput() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        plugin.onEnable();
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }

    private void told(String message, String args, String... permissions) throws Exception {
        // Clears earlier output, so contains matches only what this command printed.
        out.reset();
        // Splitting an empty string would give one empty word, so empty args become no arguments.
        assertTrue(plugin.onCommand(new CraftPlayer(item, permissions), null, "renameit", args.isEmpty() ? new String[0] : args.split(" ")));
        assertTrue(out.toString("UTF-8").contains(message));
    }

    private String tag() {
        // String.valueOf turns an item with no tag into the text "null", which the refusal tests
        // compare against.
        return String.valueOf(item.getHandle().getTag());
    }

    @Test
    public void serverEnablesPluginAndRunsAlias() throws Exception {
        // The leading slash makes the stub Main run this line as a player who holds a STICK and
        // has only the rename permission, so rename must be found among plugin.yml's command names
        // or aliases.
        System.setIn(new ByteArrayInputStream("/rename item Big Sword\n".getBytes()));
        Main.main(new String[]{"STICK", RENAME});
        assertTrue(out.toString("UTF-8").contains("Item tag: {display={Name=Big Sword}}"));
    }

    @Test
    public void itemNamesHeldItem() throws Exception {
        told("Renamed to: Big Sword", "item Big Sword", RENAME);
        assertEquals("{display={Name=Big Sword}}", tag());
    }

    @Test
    public void colorCodesNeedColorPermission() throws Exception {
        told("permission to rename items in color", "item &cRed", RENAME);
        assertEquals("null", tag());
        told("§cRed", "item &cRed", RENAME, COLOR);
        assertEquals("{display={Name=§cRed}}", tag());
        told("Tom & Jerry", "item Tom & Jerry", RENAME);
    }

    @Test
    public void itemRefusals() throws Exception {
        told("permission to rename.", "item X", COLOR);
        told(HELP, "item", RENAME);
        item = new CraftItemStack(Material.AIR);
        told("Please hold an item", "item X", RENAME);
    }

    @Test
    public void descriptionSetsLoreAndKeepsName() throws Exception {
        told("Renamed", "item Big Sword", RENAME);
        told("Changed description to: A shiny blade", "description A shiny blade", DESCRIBE);
        assertEquals("{display={Name=Big Sword, Lore=[A shiny blade]}}", tag());
    }

    @Test
    public void descriptionRefusals() throws Exception {
        told("permission to change an item's description", "description X", RENAME);
        told("description in color", "description &cX", DESCRIBE);
        told(HELP, "description");
        assertEquals("null", tag());
    }

    @Test
    public void helpConsoleAndOtherLabels() throws Exception {
        told(HELP, "");
        told(HELP, "color");
        // A lambda sender has every permission but is not a Player, so the plug-in must answer
        // with the in-game-only message and still return true.
        assertTrue(plugin.onCommand(name -> true, null, "rename", new String[]{"item", "X"}));
        assertTrue(out.toString("UTF-8").contains("You can only do this ingame."));
        assertFalse(plugin.onCommand(name -> true, null, "give", new String[0]));
    }
}
