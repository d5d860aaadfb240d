// Stand-in for deleting an island.
package com.wasteofplastic.askyblock.events;

import java.util.UUID;

public record IslandDeleteEvent(UUID getPlayerUUID) {
}
