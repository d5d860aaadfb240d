// Stand-in for an island.
package com.wasteofplastic.askyblock;

import java.util.UUID;

import org.bukkit.Location;

public record Island(UUID getOwner, Location center, String name, int level) {
}
