// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.HashMap;

public class Scoreboard extends HashMap<String, Team> {
    public Team getTeam(String name) { return get(name); }

    public Team registerNewTeam(String name) {
        if (putIfAbsent(name, new Team()) != null) {
            throw new IllegalArgumentException(name + " is taken");
        }
        return get(name);
    }
}
