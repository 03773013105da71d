// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;

public abstract class JavaPlugin {
    private final Logger logger = Logger.getLogger(getClass().getName());
    private Server server;

    /**
     * Bukkit sets the server while loading the plugin; here the caller must pass it.
     */
    public void init(Server s) { server = s; }
    public Server getServer() { return server; }
    public Logger getLogger() { return logger; }
    public void onEnable() {}
    public void onDisable() {}
}
