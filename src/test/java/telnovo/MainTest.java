/*
 * JUnit tests that start the plugin once on the stub server, fire events and check the bar shown
 * to the island owner. enable places a level 5 island named Home at the origin of world ASkyBlock
 * and joins its owner, a player in another world and one 99 blocks off in the same world. State is
 * static and shared by all tests; barAfter fires an event and reads the owner's bar back.
 */
package telnovo;

import static me.confuser.barapi.BarAPI.*;
import static org.junit.Assert.*;

import com.wasteofplastic.askyblock.*;
import com.wasteofplastic.askyblock.events.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;

public class MainTest {
    static final Location centre = new Location(new World("ASkyBlock"), 0, 0);
    /**
     * Only player with a permission; configAndReload relies on this.
     */
    static final Player onIsland = new Player(centre, "islandbar.*");
    static final Player elsewhere = new Player(new Location(new World("world"), 0, 0));
    /**
     * 99 blocks out, past the stub API's 50-block reach, so no owner.
     */
    static final Player away = new Player(new Location(centre.getWorld(), 99, 0));
    static final UUID id = onIsland.getUniqueId();
    static final Island island = new Island(id, centre, "Home", 5);
    static final Bukkit server = Bukkit.getServer();
    /**
     * Default template with & as § and %name%, %level% set to Home and 5.
     */
    static final String bar = "§aIsland Home §7- §eLevel 5";

    @BeforeClass
    public static void enable() throws Exception {
        new Main().onEnable();
        ASkyBlockAPI.getInstance().setIsland(island);
        server.join(onIsland);
        server.join(elsewhere);
        server.join(away);
    }

    static String barAfter(Object event) throws Exception {
        server.callEvent(event);
        return getMessage(onIsland);
    }

    @Test
    public void joinAndIsLevel() throws Exception {
        // Clears any earlier bar, so only this event can set it.
        removeBar(onIsland);
        assertEquals(bar, barAfter(new PlayerJoinEvent(onIsland)));
        removeBar(onIsland);
        assertEquals(bar, barAfter(new PlayerCommandPreprocessEvent(onIsland, "/is level", new boolean[1])));
        assertTrue(server.callEvent(new PlayerCommandPreprocessEvent(elsewhere, "/is level", new boolean[1])).cancelled()[0]);
        assertNull(getMessage(elsewhere));
        // Passes if an ownerless spot throws nothing.
        server.callEvent(new PlayerCommandPreprocessEvent(away, "/is level", new boolean[1]));
    }

    @Test
    public void islandEvents() throws Exception {
        assertEquals(bar, barAfter(new IslandEnterEvent(id, island)));
        assertNull(barAfter(new IslandExitEvent(id)));
        barAfter(new IslandEnterEvent(id, island));
        assertNull(barAfter(new IslandDeleteEvent(id)));
        assertEquals(bar, barAfter(new IslandPostLevelEvent(id, island, new boolean[1])));
        server.callEvent(new IslandPostLevelEvent(UUID.randomUUID(), island, new boolean[1]));
        assertTrue(server.callEvent(new IslandPostLevelEvent(elsewhere.getUniqueId(), island, new boolean[1])).cancelled()[0]);
    }

    @Test
    public void configAndReload() throws Exception {
        Path config = Paths.get("plugins/IslandBar/config.yml");
        assertEquals("bar: '&aIsland %name% &7- &eLevel %level%'\n", Files.readString(config));
        Files.writeString(config, "bar: '%name%=%level%'");
        // Null command, label and args: the executor must not need them.
        Main.main.getCommand("islandbar").executor.onCommand(elsewhere, null, null, null);
        assertEquals(List.of("§cYou don't have permission"), elsewhere.messages());
        // Old format still, so the refused sender caused no reload.
        assertEquals(bar, barAfter(new IslandEnterEvent(id, island)));
        Main.main.getCommand("islandbar").executor.onCommand(onIsland, null, null, null);
        assertEquals(List.of("§aConfig reload!"), onIsland.messages());
        assertEquals("Home=5", barAfter(new IslandEnterEvent(id, island)));
        // Restores built-in defaults for later tests.
        Files.delete(config);
        Main.main.reloadConfig();
    }
}
