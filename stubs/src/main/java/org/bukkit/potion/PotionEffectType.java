// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit.potion;

public enum PotionEffectType {
    HERO_OF_THE_VILLAGE, SPEED, JUMP, REGENERATION, BLINDNESS, SLOW, SLOW_DIGGING, HARM, WEAKNESS, LEVITATION,
    BAD_OMEN
}
