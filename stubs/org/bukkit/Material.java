// Bukkit stand-in.
package org.bukkit;

public enum Material { AIR, BLAZE_POWDER, BLAZE_ROD }
