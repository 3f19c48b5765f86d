// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit.entity;

public enum EntityType {
    VILLAGER, WANDERING_TRADER, TRADER_LLAMA, PARROT, ZOMBIE, LIGHTNING, RAVAGER, PRIMED_TNT, CREEPER, CAVE_SPIDER
}
