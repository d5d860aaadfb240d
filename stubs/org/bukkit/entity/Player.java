// Stand-in for a player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(UUID getUniqueId, Location getLocation, List<String> permissions, List<String> messages)
        implements CommandSender {
    public Player(Location location, String... permissions) {
        this(UUID.randomUUID(), location, List.of(permissions), new ArrayList<>());
    }

    public World getWorld() { return getLocation.getWorld(); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    /**
     * Only listed here; Bukkit delivers it to the player.
     */
    public void sendMessage(String message) { messages.add(message); }
}
