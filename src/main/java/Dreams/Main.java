/*
 * On enable, registers a new SleepListener so the server calls its event handlers.
 */
package Dreams;

import org.bukkit.plugin.java.JavaPlugin;

import Listeners.SleepListener;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new SleepListener(), this);
    }
}
