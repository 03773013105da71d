// Bukkit stand-in.
package org.bukkit.event.server;

public class ServerCommandEvent extends org.bukkit.event.Event {
    private final String command;

    /**
     * No sender argument here.
     */
    public ServerCommandEvent(String c) { command = c; }
    public String getCommand() { return command; }
}
