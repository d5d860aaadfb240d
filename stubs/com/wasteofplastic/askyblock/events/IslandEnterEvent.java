// Stand-in for entering an island.
package com.wasteofplastic.askyblock.events;

import com.wasteofplastic.askyblock.Island;

import java.util.UUID;

public record IslandEnterEvent(UUID getPlayer, Island getIsland) {
}
