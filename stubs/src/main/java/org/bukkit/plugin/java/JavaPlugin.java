// Stand-in for the Bukkit server API, which cannot be had here.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    // Called by the plugin manager that loads this plug-in.
    public final void init(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }
}
