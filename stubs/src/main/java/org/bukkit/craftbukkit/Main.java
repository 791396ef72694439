// Stand-in for the server program: loads a plugin jar as a server does, then runs console lines and ticks 20 times a second.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.setEcho(true);
        // Loads only the jar named by the first argument; CraftBukkit's Main takes server options
        // and loads every jar in the plugins folder.
        JavaPlugin plugin = server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Main.class.getClassLoader()));
        System.out.println("Enabled " + plugin.getName() + " v" + plugin.getVersion());

        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line.trim());
            } catch (Exception ignored) {
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();

        // Console lines run on the tick thread, between ticks.
        while (true) {
            for (String line; (line = lines.poll()) != null; ) {
                if (line.equals("stop")) {
                    server.disablePlugins();
                    System.out.println("Disabled " + plugin.getName() + "; server stopped");
                    System.exit(0);
                }
                run(server, line);
            }
            server.tick(1);
            Thread.sleep(50);
        }
    }

    private static void run(Server server, String line) {
        String[] words = line.split(" +", 2);
        Player player = words.length > 1 ? server.getPlayerExact(words[1].split(" ")[0]) : null;
        Player sender = server.getPlayerExact(words[0]);
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line);
        } else if (words[0].equals("join") && words.length > 1) {
            String[] join = words[1].split(" +");
            server.join(join[0], join.length > 1 ? Integer.parseInt(join[1]) : 0);
            System.out.println(join[0] + " joined the game");
        } else if (words[0].equals("op") && player != null) {
            player.setOp(true);
            System.out.println("Made " + player.getName() + " a server operator");
        } else if (words[0].equals("quit") && player != null) {
            server.quit(player);
            System.out.println(player.getName() + " left the game");
        } else if (words.length > 1 && words[1].startsWith("/") && sender != null) {
            sender.performCommand(words[1]);
        } else {
            System.out.println("Unknown console line: " + line + " (join NAME PING, op NAME, quit NAME, NAME /command, /command, stop)");
        }
    }
}
