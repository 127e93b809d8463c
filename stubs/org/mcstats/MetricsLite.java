package org.mcstats;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the plug-in stats client: no stats server can be reached here, so it sends nothing. */
public class MetricsLite {

    public MetricsLite(JavaPlugin plugin) throws IOException {
    }

    public void start() {
    }
}
