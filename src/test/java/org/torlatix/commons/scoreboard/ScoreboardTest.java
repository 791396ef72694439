/*
 * Checks the custom scoreboards: which board ScoreboardManager shows each player by priority, the
 * numbers Assemble puts beside the lines, the AssembleException for a missing plugin, and the
 * ScoreboardChangeEvent fired by calls. sidebar reads what a player's current board shows, so each
 * assertion sees exactly the last update.
 */
package org.torlatix.commons.scoreboard;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.jupiter.api.Test;
import org.torlatix.commons.ServerTest;
import org.torlatix.commons.scoreboard.custom.*;

class ScoreboardTest extends ServerTest {

    /**
     * A board with a fixed name, priority and lines; its title is "&6" plus the name, so it shows
     * as "§6" plus the name.
     */
    static class TestBoard extends Board {
        final String name;
        final ScoreboardPriority priority;
        final List<String> lines;

        TestBoard(JavaPlugin plugin, String name, ScoreboardPriority priority, String... lines) {
            super(plugin);
            this.name = name;
            this.priority = priority;
            this.lines = Arrays.asList(lines);
        }

        public String getInternalName() { return name; }
        public String getTitle(Player player) { return "&6" + name; }
        public List<String> getLines(Player player) { return lines; }
        public ScoreboardPriority getPriority() { return priority; }
    }

    // The title, then each line as "entry=score", highest score first.
    static List<String> sidebar(Player player) {
        Objective objective = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        List<String> shown = new ArrayList<>();
        shown.add(objective.getDisplayName());
        player.getScoreboard().getEntries().stream()
                .collect(Collectors.toMap(e -> e, e -> objective.getScore(e).getScore())).entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> shown.add(e.getKey() + "=" + e.getValue()));
        return shown;
    }

    @Test
    void showsDefaultUntilAHigherBoardIsAddedForThePlayer() {
        Player alice = server.join("Alice", 40), bob = server.join("Bob", 40);
        ScoreboardManager manager = new ScoreboardManager(plugin, 2, AssembleStyle.ASCENDING);
        Board vip = new TestBoard(plugin, "VIP", ScoreboardPriority.HIGH, "&bGold", "x");
        manager.addBoard(new TestBoard(plugin, "DEFAULT", ScoreboardPriority.LOWEST, "a", " ", " "));
        // Adding vip without a player shows it to no one: alice and bob both see DEFAULT until vip
        // is added for alice's UUID.
        manager.addBoard(vip);
        manager.register();
        // Ascending numbers for three lines run 3, 2 and 1, and the second " " gets a reset code
        // so it stays a separate entry.
        List<String> fallback = Arrays.asList("§6DEFAULT", "a=3", " =2", " §r=1");
        server.tick(2);
        assertEquals(fallback, sidebar(alice));

        manager.addBoard(alice.getUniqueId(), vip);
        server.tick(2);
        assertEquals(Arrays.asList("§6VIP", "§bGold=2", "x=1"), sidebar(alice));
        // Only alice has VIP added, so she sees it; bob has no board of his own and keeps DEFAULT
        // until the test ends, and alice returns to DEFAULT once VIP is removed.
        assertEquals(fallback, sidebar(bob));

        manager.removeBoard(alice.getUniqueId(), vip);
        server.tick(2);
        assertEquals(fallback, sidebar(alice));
    }

    @Test
    void assembleNeedsAPluginAndNumbersFromFifteenDown() {
        Player alice = server.join("Alice", 40);
        ScoreboardManager manager = new ScoreboardManager(plugin, 2, AssembleStyle.DESCENDING);
        manager.addBoard(new TestBoard(plugin, "DEFAULT", ScoreboardPriority.LOWEST, "a", "b"));
        ScoreboardProvider adapter = new ScoreboardProvider(manager);
        // The null plugin is refused before anything is registered or started.
        assertThrows(AssembleException.class, () -> new Assemble(null, adapter));

        // With the default DESCENDING style and a task that starts at delay 0, one tick is enough:
        // a gets 15 and b gets 14.
        new Assemble(plugin, adapter);
        server.tick(1);
        assertEquals(Arrays.asList("§6DEFAULT", "a=15", "b=14"), sidebar(alice));
    }

    /**
     * A board that is also a Listener, recording the player and the board of every
     * ScoreboardChangeEvent it hears.
     */
    static class ListeningBoard extends TestBoard implements Listener {
        final List<Object> heard = new ArrayList<>();

        ListeningBoard(JavaPlugin plugin) { super(plugin, "VIP", ScoreboardPriority.HIGH); }

        @EventHandler
        public void on(ScoreboardChangeEvent event) {
            heard.add(event.getPlayer());
            heard.add(event.getBoard());
        }
    }

    @Test
    void callsFireChangeEventsThatAListeningBoardHears() {
        Player alice = server.join("Alice", 40);
        ScoreboardManager manager = new ScoreboardManager(plugin, 2, AssembleStyle.DESCENDING);
        Board fallback = new TestBoard(plugin, "DEFAULT", ScoreboardPriority.LOWEST);
        ListeningBoard vip = new ListeningBoard(plugin);
        manager.call(alice.getUniqueId(), fallback);
        vip.call(alice.getUniqueId());
        // vip hears both calls, including the one the manager made for the fallback board, so it
        // receives events about other boards as well as its own.
        assertEquals(Arrays.asList(alice, fallback, alice, vip), vip.heard);
    }
}
