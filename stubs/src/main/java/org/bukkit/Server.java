// Stand-in for the Bukkit server API, which cannot be had here.
// Its host part plays nights for a plug-in: java org.bukkit.Server PLUGIN_JAR TICK NIGHTS
package org.bukkit;

import java.io.File;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager(this);

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // A new player leaves a bed in a world whose clock reads the tick; returns what was done.
    public List<String> night(long tick) throws ReflectiveOperationException {
        World world = new World();
        world.setTime(tick);
        Location bed = new Location(world, 0, 64, 0);
        pluginManager.callEvent(new PlayerBedLeaveEvent(new Player(bed), new Block(bed)));
        return world.log;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.pluginManager.enablePlugin(server.pluginManager.loadPlugin(new File(args[0])));
        for (int night = 1; night <= Integer.parseInt(args[2]); night++) {
            List<String> log = server.night(Long.parseLong(args[1]));
            System.out.println("Night " + night + ":" + (log.isEmpty() ? " nothing happened" : "\n  " + String.join("\n  ", log)));
        }
    }
}
