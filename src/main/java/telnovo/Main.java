/*
 * Shows a boss-bar message with an island's level and name to players, built from the config
 * string "bar" with "&" turned into "§" colour codes and "%level%" and "%name%" filled in. The bar
 * is set on island entry, after an island level calculation, on "/is level" and on join, and
 * removed on island exit and island deletion. Handlers read the config through the static main, so
 * onEnable must run first. Level and name are always looked up through the island owner's UUID,
 * not the acting player's.
 */
package telnovo;

import com.wasteofplastic.askyblock.ASkyBlockAPI;
import com.wasteofplastic.askyblock.Island;
import com.wasteofplastic.askyblock.events.IslandDeleteEvent;
import com.wasteofplastic.askyblock.events.IslandEnterEvent;
import com.wasteofplastic.askyblock.events.IslandExitEvent;
import com.wasteofplastic.askyblock.events.IslandPostLevelEvent;

import java.util.UUID;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Set in onEnable; stays null until the plugin is enabled.
     */
    public static Main main;

    public void onEnable() {
        main = this;
        // Missing keys from the bundled default config are copied in, and saveConfig writes the
        // merged result to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
        new reload(this);
        // Registers every @EventHandler method of this class with the server.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void IslandEnter(IslandEnterEvent e) {
        UUID target = e.getPlayer();
        // Returns null when that player is not online.
        Player t = Bukkit.getServer().getPlayer(target);
        Island i = e.getIsland();
        ASkyBlockAPI api = ASkyBlockAPI.getInstance();
        // Visitors see the owner's level and name, not their own.
        int lvl = api.getIslandLevel(i.getOwner());
        String name = api.getIslandName(i.getOwner());
        // With a template "&aLevel %level% of %name%", level 12 and name "Sky" this shows "§aLevel
        // 12 of Sky".
        BarAPI.setMessage(t, main.getConfig().getString("bar").replaceAll("&", "§").replace("%level%", ""+lvl).replace("%name%", name));
        if (target == null) {
            BarAPI.setMessage(t, main.getConfig().getString("bar").replaceAll("&", "§").replace("%level%", ""+lvl).replace("%name%", name));
        }
    }

    @EventHandler
    public void IslandExit(IslandExitEvent e) {
        UUID target = e.getPlayer();
        Player t = Bukkit.getServer().getPlayer(target);
        // Clears the bar as soon as the player leaves an island.
        BarAPI.removeBar(t);
    }

    @EventHandler
    public void PostLevel(IslandPostLevelEvent e) {
        UUID t = e.getPlayer();
        Player p = Bukkit.getServer().getPlayer(t);
        // Case-sensitive exact match, so only the world named "ASkyBlock" counts.
        String worlds = "ASkyBlock";
        if (p != null && p.getWorld().getName().equals(worlds)) {
            Island i = e.getIsland();
            ASkyBlockAPI api = ASkyBlockAPI.getInstance();
            int lvl = api.getIslandLevel(i.getOwner());
            String name = api.getIslandName(i.getOwner());
            BarAPI.setMessage(p, main.getConfig().getString("bar").replaceAll("&", "§").replace("%level%", ""+lvl).replace("%name%", name));
            if (t == null) {
                BarAPI.setMessage(p, main.getConfig().getString("bar").replaceAll("&", "§").replace("%level%", ""+lvl).replace("%name%", name));
            }
        }
        else if (p != null) {
            // For an online player in any other world, the level event is cancelled.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onCommandUse(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        String cmd = "/is level";
        // A prefix match, so "/is level Sky" also matches, while "/IS level" does not.
        if (e.getMessage().startsWith(cmd)) {
            ASkyBlockAPI api = ASkyBlockAPI.getInstance();
            // Owner of the island under the player's feet, or null when standing outside any
            // island; in that case no bar is shown.
            UUID island = api.getOwner(p.getLocation());
            int lvl = api.getIslandLevel(api.getOwner(p.getLocation()));
            String name = api.getIslandName(island);
            String worlds = "ASkyBlock";
            if (p.getWorld().getName().equals(worlds)) {
                if (island != null) {
                    BarAPI.setMessage(p, main.getConfig().getString("bar").replaceAll("&", "§").replace("%level%", ""+lvl).replace("%name%", name));
                }
            }
            else {
                // Cancelling the preprocess event stops "/is level" from running outside the
                // skyblock world.
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        String worlds = "ASkyBlock";
        if (p.getWorld().getName().equals(worlds)) {
            ASkyBlockAPI api = ASkyBlockAPI.getInstance();
            // On join the bar reflects whichever island the player is standing on, not necessarily
            // their own.
            UUID island = api.getOwner(p.getLocation());
            int lvl = api.getIslandLevel(api.getOwner(p.getLocation()));
            String name = api.getIslandName(island);
            if (island != null) {
                BarAPI.setMessage(p, main.getConfig().getString("bar").replaceAll("&", "§").replace("%level%", ""+lvl).replace("%name%", name));
            }
        }
    }

    @EventHandler
    public void IslandDelete(IslandDeleteEvent e) {
        // The deleting player's bar is cleared so it no longer shows the removed island.
        UUID target = e.getPlayerUUID();
        Player t = Bukkit.getServer().getPlayer(target);
        BarAPI.removeBar(t);
    }


}
