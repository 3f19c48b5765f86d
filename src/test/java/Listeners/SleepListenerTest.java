/*
 * Runs the plug-in end to end on the stub server. The server helper loads the compiled plug-in
 * from target/classes through its plugin.yml and may enable it. Each night then has a fresh player
 * leave a bed at 0 64 0 and reads back that world's log. The first log line is the chat message,
 * with colour codes turned into colour names. The second line is the first outcome, which is
 * checked against DREAMS or NIGHTMARES. firstNight replays nights until one log matches a
 * predicate, and fails once its limit runs out.
 */
package Listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class SleepListenerTest {
    // The first thing each outcome does, after the message; the bed is at 0 64 0.
    private static final List<String> DREAMS = List.of("total exp 50",
            "effect HERO_OF_THE_VILLAGE for 12000 ticks, amplifier 1", "drop 1 DIAMOND", "drop 16 IRON_INGOT",
            "drop 16 GOLD_INGOT", "effect SPEED for 600 ticks, amplifier 1", "spawn VILLAGER at 0.0 66.0 0.0",
            "drop 4 GOLDEN_APPLE", "health 20.0", "storm true", "spawn WANDERING_TRADER at 0.0 66.0 0.0",
            "block becomes JUKEBOX");
    private static final List<String> NIGHTMARES = List.of("spawn ZOMBIE at 0.0 66.0 0.0",
            "spawn LIGHTNING at 0.0 64.0 0.0", "effect SLOW_DIGGING for 600 ticks, amplifier 1",
            "spawn RAVAGER at 0.0 64.0 0.0", "effect HARM for 40 ticks, amplifier 0", "teleport to 0.0 77.0 0.0",
            "kicked: You were too scared", "health 1.0", "spawn CREEPER at 0.0 66.0 0.0",
            "spawn CAVE_SPIDER at 0.0 66.0 0.0", "sound MUSIC_DISC_11 volume 10.0 pitch 1.0", "block becomes LAVA");

    // A server with the plug-in loaded from its plugin.yml.
    private static Server server(boolean enabled) throws Exception {
        Server server = new Server();
        PluginManager manager = server.getPluginManager();
        // target/classes must already hold the compiled plug-in and its plugin.yml, so the main
        // build has to run before these tests.
        JavaPlugin plugin = manager.loadPlugin(new File("target/classes"));
        if (enabled) {
            manager.enablePlugin(plugin);
        }
        return server;
    }

    // Plays nights at tick 0, at most the given number, until one matches; returns what was done in it.
    private static List<String> firstNight(int nights, Predicate<List<String>> match) throws Exception {
        Server server = server(true);
        for (int night = 0; night < nights; night++) {
            List<String> log = server.night(0);
            if (match.test(log)) {
                return log;
            }
        }
        // fail always throws; its generic return type only lets this line compile as a return.
        return fail("no night in " + nights + " matched");
    }

    // The first night that starts with the message has an outcome that is listed.
    private static void assertNightEndsIn(String message, List<String> outcomes) throws Exception {
        // This reads log.get(1), so the matching night must have logged an outcome after the
        // message.
        List<String> log = firstNight(200, night -> night.get(0).equals(message));
        assertTrue(outcomes.contains(log.get(1)), log.toString());
    }

    @Test
    void pluginStartsAndItsListenerGetsTheEvent() throws Exception {
        // A plug-in that is loaded but not enabled never registers its listener, so callEvent
        // finds no handler and the log stays empty.
        assertEquals(List.of(), server(false).night(0));
        assertTrue(server(true).night(0).get(0).startsWith("message "));
    }

    @Test
    void dreamAtTickZero() throws Exception {
        assertNightEndsIn("message GREEN You had a dream this night", DREAMS);
    }

    @Test
    void dreamOfExpGivesFiftyPoints() throws Exception {
        // Each night makes a new Player starting at zero exp, so "total exp 50" means fifty points
        // were given during that one night.
        assertEquals("total exp 50", firstNight(1000, night -> night.get(1).contains("exp")).get(1));
    }

    @Test
    void nightmareAtTickZero() throws Exception {
        assertNightEndsIn("message RED You had a nightmare this night", NIGHTMARES);
    }

    @Test
    void nothingHappensAtAnyOtherTick() throws Exception {
        // A bed left at tick 1 instead of 0 gets no outcome and no message.
        assertEquals(List.of(), server(true).night(1));
    }
}
