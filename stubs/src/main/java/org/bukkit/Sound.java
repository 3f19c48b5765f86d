// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit;

public enum Sound {
    MUSIC_DISC_11
}
