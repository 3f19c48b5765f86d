// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit.event;

public interface Listener {
}
