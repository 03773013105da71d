// Bukkit stand-in, with PlayerEvent below.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends PlayerEvent {
    /**
     * Takes no join message, unlike Bukkit.
     */
    public PlayerJoinEvent(Player p) { super(p); }
}

abstract class PlayerEvent extends Event {
    private final Player player;

    PlayerEvent(Player p) { player = p; }
    public Player getPlayer() { return player; }
}
