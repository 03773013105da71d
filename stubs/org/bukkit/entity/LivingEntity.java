// Bukkit stand-in.
package org.bukkit.entity;

public class LivingEntity extends Entity {
    private double health = 20;

    public LivingEntity(org.bukkit.Location l) { super(l); }
    public double getHealth() { return health; }
    public void setHealth(double h) { health = h; }
    /**
     * No floor at zero and no damage event, unlike Bukkit.
     */
    public void damage(double amount, Entity source) { health -= amount; }
}
