// Stand-in for the Bukkit API: a world, whose Spigot part keeps the effects played in it.
package org.bukkit;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class World {
    private final String name;
    private final Spigot spigot = new Spigot();

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public Spigot spigot() { return spigot; }

    public static class Spigot {
        private final List<Map.Entry<Effect, Location>> played = new ArrayList<>();

        public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
            // Only effect and location are recorded; Spigot sends the particles to players.
            played.add(new AbstractMap.SimpleEntry<>(effect, location));
        }

        public List<Map.Entry<Effect, Location>> getPlayed() { return played; }
    }
}
