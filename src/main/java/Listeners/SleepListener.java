/*
 * Reacts to a player leaving a bed, but only when the bed's world clock reads exactly zero: two
 * random rolls then pick dream or nightmare, and one of twelve outcomes within that branch. Dream
 * outcomes hand out experience, item drops at the bed, buffs, friendly mobs, healing or weather;
 * nightmare outcomes spawn hostile mobs, apply harmful effects, teleport or kick the player, or
 * replace the bed block. Everything is built fresh inside each event call, so no state carries
 * over between sleeps.
 */
package Listeners;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit only calls the handler below once an instance of this listener is registered with the
 * plugin manager.
 */
public class SleepListener implements Listener {
    /**
     * The PlayerBedLeaveEvent parameter type is what tells Bukkit which event to route here.
     */
    @EventHandler
    public void onSleepEvent(PlayerBedLeaveEvent e) {

        // All reward stacks are built on each call, before the time check, and at most one of them
        // is dropped; amounts are one diamond, 16 iron, 32 emeralds, one disc, 16 gold and 4
        // golden apples.
        ItemStack Diamond = new ItemStack(Material.DIAMOND);

        ItemStack Iron = new ItemStack(Material.IRON_INGOT, 16);

        ItemStack Emerald = new ItemStack(Material.EMERALD, 32);
        ItemStack catDisc = new ItemStack(Material.MUSIC_DISC_CAT, 1);
        ItemStack Gold = new ItemStack(Material.GOLD_INGOT, 16);
        ItemStack goldenApple = new ItemStack(Material.GOLDEN_APPLE, 4);
        Player p = e.getPlayer();
        // Block coordinates are floored integers, so the spawn point is a block corner two blocks
        // above the player; a player at (10.7, 64.0, -3.2) gives (10, 66, -4).
        Location location1 = new Location(p.getWorld(), p.getLocation().getBlockX(),
                p.getLocation().getBlockY() + 2, p.getLocation().getBlockZ());
        int dreamOrNightmare = new Random().nextInt(2);
        // nextInt(12) yields 0 to 11, and both branches below handle every one of those values, so
        // each outcome has a 1 in 24 chance overall.
        int randomEi = new Random().nextInt(12);
        // Any other tick of the day, such as leaving the bed mid-night, makes the handler do
        // nothing.
        if (e.getBed().getWorld().getTime() == 0) {
            // dreamOrNightmare is 0 or 1, so dream and nightmare each have even odds and exactly
            // one of the two blocks below runs.
            if (dreamOrNightmare == 0) {
                p.sendMessage(ChatColor.GREEN + "You had a dream this night");
                if (randomEi == 1) {
                    p.giveExp(50);
                } else if (randomEi == 2) {
                    // Durations are in ticks at 20 per second, so 12000 is ten minutes; amplifier
                    // 1 means level II.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE, 12000, 1));
                } else if (randomEi == 3) {
                    // Items drop at the bed block, not at the player, with the slight scatter
                    // dropItemNaturally adds.
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(), Diamond);
                } else if (randomEi == 4) {
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(), Iron);
                } else if (randomEi == 5) {
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(), Gold);
                } else if (randomEi == 6) {
                    // 600 ticks is thirty seconds for each of the three level II buffs.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600, 1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
                } else if (randomEi == 7) {
                    e.getBed().getWorld().spawnEntity(location1, EntityType.VILLAGER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.VILLAGER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.VILLAGER);
                } else if (randomEi == 8) {
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(), goldenApple);
                } else if (randomEi == 9) {
                    // 20 is full health for the default ten-heart maximum.
                    p.setHealth(20);
                } else if (randomEi == 10) {
                    // Weather is set on the whole world, so every player in it gets the storm.
                    p.getWorld().setStorm(true);
                    p.getWorld().setThundering(true);
                } else if (randomEi == 0) {
                    e.getBed().getWorld().spawnEntity(location1, EntityType.WANDERING_TRADER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.TRADER_LLAMA);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.TRADER_LLAMA);
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(), Emerald);
                } else if (randomEi == 11) {
                    // Only the block returned by getBed changes type.
                    e.getBed().setType(Material.JUKEBOX);
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(), catDisc);
                    // Ten parrots appear above the player alongside the disc.
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PARROT);
                }
            }
            if (dreamOrNightmare == 1) {
                p.sendMessage(ChatColor.RED + "You had a nightmare this night");
                if (randomEi == 1) {
                    // Five zombies plus ten seconds (200 ticks) of blindness.
                    e.getBed().getWorld().spawnEntity(location1, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.ZOMBIE);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
                } else if (randomEi == 2) {
                    // Lightning strikes the player's exact position rather than location1.
                    e.getBed().getWorld().spawnEntity(p.getLocation(), EntityType.LIGHTNING);
                    e.getBed().getWorld().spawnEntity(p.getLocation(), EntityType.LIGHTNING);
                    e.getBed().getWorld().spawnEntity(p.getLocation(), EntityType.LIGHTNING);
                    e.getBed().getWorld().spawnEntity(p.getLocation(), EntityType.LIGHTNING);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));

                } else if (randomEi == 3) {
                    // Thirty seconds of mining fatigue II.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 600, 1));
                } else if (randomEi == 4) {
                    // The ravager spawns at the player's feet.
                    e.getBed().getWorld().spawnEntity(p.getLocation(), EntityType.RAVAGER);
                } else if (randomEi == 5) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 40, 0));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 0));
                } else if (randomEi == 6) {
                    // The target is thirteen blocks above the player's current block.
                    Location location = new Location(p.getWorld(), p.getLocation().getBlockX(),
                            p.getLocation().getBlockY() + 13, p.getLocation().getBlockZ());
                    p.teleport(location);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 100, 2));
                    // location1 was computed before the teleport, so the TNT lands near the bed
                    // spot, not near the raised player.
                    e.getBed().getWorld().spawnEntity(location1, EntityType.PRIMED_TNT);
                } else if (randomEi == 7) {
                    // Disconnects the player, showing this text as the kick reason.
                    p.kickPlayer("You were too scared");
                } else if (randomEi == 8) {
                    // Health 1 leaves half a heart.
                    p.setHealth(1);
                } else if (randomEi == 9) {
                    e.getBed().getWorld().spawnEntity(location1, EntityType.CREEPER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.CREEPER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.CREEPER);
                } else if (randomEi == 0) {
                    e.getBed().getWorld().spawnEntity(location1, EntityType.CAVE_SPIDER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.CAVE_SPIDER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.CAVE_SPIDER);
                    e.getBed().getWorld().spawnEntity(location1, EntityType.CAVE_SPIDER);
                    // Four cave spiders and ten seconds of bad omen.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BAD_OMEN, 200, 0));
                } else if (randomEi == 10) {
                    // Volume 10 widens the range the sound carries; the effects last 1420 ticks,
                    // 71 seconds, at amplifier 9, which is level X.
                    p.playSound(p.getLocation(), Sound.MUSIC_DISC_11, 10, 1);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1420, 9));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1420, 9));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1420, 9));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1420, 9));
                } else if (randomEi == 11) {
                    // The bed block is replaced by lava.
                    e.getBed().setType(Material.LAVA);
                }
            }
        }
    }
}
