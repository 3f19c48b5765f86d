// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.potion.PotionEffect;

public class Player {
    private Location location;
    private int totalExperience;

    public Player(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public void sendMessage(String message) {
        for (ChatColor color : ChatColor.values()) {
            message = message.replace(color.toString(), color.name() + " ");
        }
        getWorld().log.add("message " + message);
    }

    public void giveExp(int amount) {
        totalExperience += amount;
        getWorld().log.add("total exp " + totalExperience);
    }

    public void addPotionEffect(PotionEffect effect) {
        getWorld().log.add("effect " + effect);
    }

    /**
     * Bukkit throws for health below zero or above the maximum; this stub only logs the value.
     */
    public void setHealth(double health) {
        getWorld().log.add("health " + health);
    }

    public void teleport(Location location) {
        this.location = location;
        getWorld().log.add("teleport to " + location);
    }

    public void kickPlayer(String message) {
        getWorld().log.add("kicked: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        getWorld().log.add("sound " + sound + " volume " + volume + " pitch " + pitch);
    }
}
