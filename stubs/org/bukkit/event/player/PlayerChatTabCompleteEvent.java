// Bukkit stand-in.
package org.bukkit.event.player;

import java.util.Collection;

public class PlayerChatTabCompleteEvent extends PlayerEvent {
    private final Collection<String> completions;

    /**
     * Takes no chat message, unlike Bukkit.
     */
    public PlayerChatTabCompleteEvent(org.bukkit.entity.Player p, Collection<String> c) { super(p); completions = c; }
    public Collection<String> getTabCompletions() { return completions; }
}
