// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Fireball extends Entity {
    public Vector direction;
    public boolean incendiary = true;
    public float yield = 1;
    /**
     * The shooter is a LivingEntity here; Bukkit uses ProjectileSource.
     */
    private LivingEntity shooter;

    public Fireball(org.bukkit.Location l) { super(l); }
    public void setDirection(Vector v) { direction = v; }
    public void setIsIncendiary(boolean b) { incendiary = b; }
    public void setYield(float y) { yield = y; }
    public LivingEntity getShooter() { return shooter; }
    public void setShooter(LivingEntity e) { shooter = e; }
}
