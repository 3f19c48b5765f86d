// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final Location location;

    public Block(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public void setType(Material type) {
        getWorld().log.add("block becomes " + type);
    }
}
