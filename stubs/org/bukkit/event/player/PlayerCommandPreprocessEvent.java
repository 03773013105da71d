// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
    /**
     * No command message here.
     */
    public PlayerCommandPreprocessEvent(org.bukkit.entity.Player p) { super(p); }
}
