// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends LivingEntity implements org.bukkit.command.CommandSender {
    public final List<String> messages = new ArrayList<>();
    public final List<com.comphenix.protocol.events.PacketContainer> packets = new ArrayList<>();
    public final PlayerInventory inventory = new PlayerInventory();
    public Scoreboard scoreboard;
    public boolean op;
    private final Server server;
    private final String name;

    public Player(Server s, String n, Location l) { super(l); server = s; name = n; }
    public boolean isOp() { return op; }
    public PlayerInventory getInventory() { return inventory; }
    public void setScoreboard(Scoreboard s) { scoreboard = s; }
    public void sendMessage(String m) { messages.add(m); }
    public String toString() { return name; }

    /**
     * Fires the event and broadcasts at once, even when the event is cancelled; Bukkit honours
     * cancellation and the event's recipients.
     */
    public void chat(String m) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, m);
        server.callEvent(event);
        server.broadcastMessage(String.format(event.getFormat(), name, event.getMessage()));
    }
}
