// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEntityEvent extends PlayerEvent {
    private final Entity clicked;
    private final EquipmentSlot hand;

    public PlayerInteractEntityEvent(Player p, Entity e, EquipmentSlot h) { super(p); clicked = e; hand = h; }
    public Entity getRightClicked() { return clicked; }
    public EquipmentSlot getHand() { return hand; }
}
