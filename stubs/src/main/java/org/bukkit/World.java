// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class World {
    // What was done to this world and to the players in it, a line each, for the host to read back.
    public final List<String> log = new ArrayList<>();
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        log.add("drop " + item);
    }

    public void spawnEntity(Location location, EntityType type) {
        log.add("spawn " + type + " at " + location);
    }

    public void setStorm(boolean storm) {
        log.add("storm " + storm);
    }

    public void setThundering(boolean thundering) {
        log.add("thundering " + thundering);
    }
}
