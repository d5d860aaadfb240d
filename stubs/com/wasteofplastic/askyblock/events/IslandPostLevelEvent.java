// Stand-in for a new island level.
package com.wasteofplastic.askyblock.events;

import com.wasteofplastic.askyblock.Island;

import java.util.UUID;

public record IslandPostLevelEvent(UUID getPlayer, Island getIsland, boolean[] cancelled) {
    public void setCancelled(boolean cancel) { cancelled[0] = cancel; }
}
