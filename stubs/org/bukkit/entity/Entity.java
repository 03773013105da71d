// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
    public int fireTicks;
    private final Location location;

    public Entity(Location l) { location = l; l.getWorld().add(this); }
    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }
    public void setFireTicks(int t) { fireTicks = t; }
}
