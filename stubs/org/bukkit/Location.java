// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
    private final World world;

    public Location(World w, double x, double y, double z) { super(x, y, z); world = w; }
    public World getWorld() { return world; }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    public Location add(Vector v) { return add(v.x, v.y, v.z); }
    public Vector toVector() { return new Vector(x, y, z); }
    /**
     * Ignores the worlds, where Bukkit throws if they differ.
     */
    public double distance(Location o) { return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)); }
    public Location clone() { return new Location(world, x, y, z); }
}
