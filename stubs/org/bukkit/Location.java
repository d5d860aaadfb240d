// Stand-in for a location.
package org.bukkit;

public record Location(World getWorld, int getBlockX, int getBlockZ) {
}
