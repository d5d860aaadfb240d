/*
 * Handles the islandbar command: a sender with the islandbar.* permission reloads the config from
 * disk, so later bar messages use the new template.
 */
package telnovo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor {
    private Main main;

    public reload(Main main) {
        main.getCommand("islandbar").setExecutor(this);
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("islandbar.*")) {
            sender.sendMessage("§cYou don't have permission");
            // Returning false also makes Bukkit show the command's usage text after the denial
            // message.
            return false;
        }
        main.reloadConfig();
        sender.sendMessage("§aConfig reload!");
        return true;
    }
}
