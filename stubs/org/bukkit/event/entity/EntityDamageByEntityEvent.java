// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends org.bukkit.event.Event {
    public double damage;
    private final Entity damager;

    /**
     * Takes no damaged entity or cause, unlike Bukkit.
     */
    public EntityDamageByEntityEvent(Entity e, double d) { damager = e; damage = d; }
    public Entity getDamager() { return damager; }
    public void setDamage(double d) { damage = d; }
}
