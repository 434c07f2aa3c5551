/*
 * Answers the lagcheck command with a snapshot of server load: the first value of the server's TPS
 * array, JVM heap used against maximum heap, and online players against the player cap, sent to
 * the sender as colored chat lines.
 */
package com.DORNELIX.lagcheck;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("LagCheck Plugin Enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("LagCheck Plugin Disabled!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("lagcheck")) {

            // TPS (Ticks Per Second)
            double tps = Bukkit.getServer().getTPS()[0];

            // RAM Usage
            long maxMemory = Runtime.getRuntime().maxMemory();
            long totalMemory = Runtime.getRuntime().totalMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();
            // Used memory is allocated heap minus its free part, so it ignores heap the JVM may
            // still grow into up to maxMemory.
            long usedMemory = totalMemory - freeMemory;

            // Dividing by 1048576 (1024 × 1024) turns bytes into megabytes, so 536870912 bytes
            // becomes "512.00".
            String usedMem = String.format("%.2f", usedMemory / 1048576.0); // Used in MB
            String maxMem = String.format("%.2f", maxMemory / 1048576.0); // Max RAM in MB

            // Player Count
            int playerCount = Bukkit.getOnlinePlayers().size();
            int maxPlayers = Bukkit.getMaxPlayers();

            // Send results to the command sender
            sender.sendMessage("§a---- Server Performance ----");
            sender.sendMessage("§eTPS: §f" + String.format("%.2f", tps));
            sender.sendMessage("§eRAM: §f" + usedMem + "MB / " + maxMem + "MB");
            sender.sendMessage("§ePlayers: §f" + playerCount + "/" + maxPlayers);
            sender.sendMessage("§a----------------------------");
            return true;
        }
        // Returning false for any other command name makes Bukkit show that command's usage
        // message.
        return false;
    }
}
