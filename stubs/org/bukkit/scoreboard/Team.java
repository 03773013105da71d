// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.HashSet;
import org.bukkit.entity.Player;

public class Team extends HashSet<Player> {
    private String prefix = "";

    public String getPrefix() { return prefix; }
    public void setPrefix(String p) { prefix = p; }
    public void addPlayer(Player p) { add(p); }
    public boolean removePlayer(Player p) { return remove(p); }
}
