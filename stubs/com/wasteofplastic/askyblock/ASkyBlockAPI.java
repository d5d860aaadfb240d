// Stand-in for the island plugin's API.
package com.wasteofplastic.askyblock;

import java.util.*;

import org.bukkit.Location;

public class ASkyBlockAPI {
    private static final ASkyBlockAPI instance = new ASkyBlockAPI();
    private static final Island none = new Island(null, null, null, 0);
    private final Map<UUID, Island> islands = new HashMap<>();

    public static ASkyBlockAPI getInstance() { return instance; }
    public void setIsland(Island island) { islands.put(island.getOwner(), island); }
    public int getIslandLevel(UUID owner) { return islands.getOrDefault(owner, none).level(); }
    public String getIslandName(UUID owner) { return islands.getOrDefault(owner, none).name(); }

    public UUID getOwner(Location l) {
        for (Island i : islands.values()) {
            Location c = i.center();
            // Island bounds are a fixed 50-block half-width square, unlike ASkyBlock, whose island
            // size comes from its configuration.
            if (c.getWorld().equals(l.getWorld()) && Math.abs(l.getBlockX() - c.getBlockX()) < 50
                    && Math.abs(l.getBlockZ() - c.getBlockZ()) < 50) {
                return i.getOwner();
            }
        }
        return null;
    }
}
