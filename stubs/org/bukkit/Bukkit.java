// Stand-in for the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final Map<UUID, Player> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() { return server; }
    public Player getPlayer(UUID id) { return players.get(id); }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    /**
     * Unlike Bukkit's priority-ordered dispatch with no return value, this calls each public
     * annotated method whose first parameter accepts the event, then returns the event.
     */
    public <T> T callEvent(T event) throws Exception {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(listener, event);
                }
            }
        }
        return event;
    }

    public void join(Player player) throws Exception {
        players.put(player.getUniqueId(), player);
        callEvent(new PlayerJoinEvent(player));
    }
}
