// Stand-in for the Bukkit server API, which cannot be had here.
// Its host part loads a plug-in and calls the event handlers that the plug-in registers.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Server server;
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    // Loads a plug-in from its jar or class folder and creates the main class that its plugin.yml
    // names; the flat "key: value" lines of plugin.yml read as properties.
    public JavaPlugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Properties description = new Properties();
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getConstructor().newInstance();
        plugin.init(server);
        return plugin;
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    public void callEvent(Event event) throws ReflectiveOperationException {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                handler.getValue().invoke(handler.getKey(), event);
            }
        }
    }
}
