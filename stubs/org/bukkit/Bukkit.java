// Stand-in for the Bukkit API and a server.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static String[] args;

    public static Server getServer() {
        return () -> new double[] {Double.parseDouble(args[0])};
    }

    public static List<String> getOnlinePlayers() {
        return Arrays.asList(args).subList(2, args.length);
    }

    public static int getMaxPlayers() {
        return Integer.parseInt(args[1]);
    }

    public static void main(String[] args) throws Exception {
        Bukkit.args = args;
        Properties yml = new Properties();
        // The file is read as Java properties, so only flat "key: value" lines are understood,
        // unlike the real server, which parses plugin.yml as YAML.
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            if (!plugin.onCommand(System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))) {
                System.out.println("Unknown command: " + words[0]);
            }
        }
        plugin.onDisable();
    }
}
