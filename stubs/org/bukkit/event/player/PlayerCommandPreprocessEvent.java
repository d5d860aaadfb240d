// Stand-in for a player's command.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerCommandPreprocessEvent(Player getPlayer, String getMessage, boolean[] cancelled) {
    /**
     * Stored in the caller's array; Bukkit's event keeps its own flag.
     */
    public void setCancelled(boolean cancel) { cancelled[0] = cancel; }
}
