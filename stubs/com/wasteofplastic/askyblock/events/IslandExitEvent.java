// Stand-in for leaving an island.
package com.wasteofplastic.askyblock.events;

import java.util.UUID;

public record IslandExitEvent(UUID getPlayer) {
}
