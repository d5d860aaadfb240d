// Stand-in for the bar plugin's API.
package me.confuser.barapi;

import java.util.*;

import org.bukkit.entity.Player;

public class BarAPI {
    private static final Map<Player, String> bars = new IdentityHashMap<>();

    /**
     * Only stores the text; unlike BarAPI, no bar is shown.
     */
    public static void setMessage(Player player, String message) { bars.put(player, message); }
    public static void removeBar(Player player) { bars.remove(player); }
    public static String getMessage(Player player) { return bars.get(player); }
}
