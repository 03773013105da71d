// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World extends ArrayList<Entity> {
    private final String name;

    public World(String n) { name = n; }
    public String getName() { return name; }
    /**
     * Always builds a Fireball, whatever class is asked, unlike Bukkit.
     */
    public <T extends Entity> T spawn(Location l, Class<T> fireball) { return fireball.cast(new Fireball(l)); }
    public Entity strikeLightningEffect(Location l) { return new Entity(l); }

    public List<LivingEntity> getLivingEntities() {
        return stream().filter(LivingEntity.class::isInstance).map(LivingEntity.class::cast).collect(java.util.stream.Collectors.toList());
    }
}
