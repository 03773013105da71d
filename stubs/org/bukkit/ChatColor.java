// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only seven of Bukkit's chat codes exist here.
     */
    BLUE, GOLD, RED, WHITE, BOLD, UNDERLINE, RESET;

    public String toString() { return "\u00a7" + "96cflnr".charAt(ordinal()); }
}
