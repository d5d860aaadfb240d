// Plays the server: a player joins on an island.
import com.wasteofplastic.askyblock.*;

import org.bukkit.*;
import org.bukkit.entity.Player;

public class Example {
    public static void main(String[] args) throws Exception {
        new telnovo.Main().onEnable();
        // The island centre in world ASkyBlock; the player starts there.
        Location spot = new Location(new World("ASkyBlock"), 0, 0);
        Player player = new Player(spot);
        ASkyBlockAPI.getInstance().setIsland(new Island(player.getUniqueId(), spot, "Home", 5));
        // Fires a PlayerJoinEvent to each registered listener.
        Bukkit.getServer().join(player);
        // Prints null if nothing set this player's bar.
        System.out.println(me.confuser.barapi.BarAPI.getMessage(player));
    }
}
