// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit;

public enum Material {
    DIAMOND, IRON_INGOT, EMERALD, MUSIC_DISC_CAT, GOLD_INGOT, GOLDEN_APPLE, JUKEBOX, LAVA
}
