// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
    public ItemStack itemInMainHand = new ItemStack(org.bukkit.Material.AIR);

    public ItemStack getItemInMainHand() { return itemInMainHand; }
}
