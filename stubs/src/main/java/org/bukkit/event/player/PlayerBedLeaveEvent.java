// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerBedLeaveEvent extends Event {
    private final Player player;
    private final Block bed;

    public PlayerBedLeaveEvent(Player player, Block bed) {
        this.player = player;
        this.bed = bed;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getBed() {
        return bed;
    }
}
