/*
 * Keeps one scoreboard per player, made on the first update with a sidebar objective, and rewrites
 * it from the adapter on a repeating task. The constructor registers the quit listener and starts
 * the task. setTicks cancels the task and restarts it, while the style from setAssembleStyle is
 * read at every update. Boards sit in a map under the player's UUID and are dropped on quit.
 */
package org.torlatix.commons.scoreboard;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.torlatix.commons.utils.StringUtil;

/**
 * Every few ticks, gives each online player a sidebar with the adapter's title and lines.
 */
public class Assemble implements Listener {

    private final JavaPlugin plugin;
    private final AssembleAdapter adapter;
    private final Map<UUID, Scoreboard> boards = new ConcurrentHashMap<>();
    private AssembleStyle assembleStyle = AssembleStyle.DESCENDING;
    private long ticks = 2;
    private BukkitTask task;

    public Assemble(JavaPlugin plugin, AssembleAdapter adapter) {
        if (plugin == null) throw new AssembleException("Assemble can not be created without a plugin.");
        if (adapter == null) throw new AssembleException("Assemble can not be created without an adapter.");

        this.plugin = plugin;
        this.adapter = adapter;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        start();
    }

    private void start() {
        // Cancelling the old task first keeps exactly one update timer running after a change of
        // period.
        if (task != null) task.cancel();
        task = plugin.getServer().getScheduler().runTaskTimer(plugin, this::update, 0L, ticks);
    }

    public void update() {
        plugin.getServer().getOnlinePlayers().forEach(this::update);
    }

    private void update(Player player) {
        Scoreboard scoreboard = boards.computeIfAbsent(player.getUniqueId(), uuid -> {
            Scoreboard created = plugin.getServer().getScoreboardManager().getNewScoreboard();
            created.registerNewObjective("Assemble", "dummy").setDisplaySlot(DisplaySlot.SIDEBAR);
            return created;
        });
        // The board is assigned only when the player shows another one, so it isn't resent every
        // run but is put back if something else replaced it.
        if (player.getScoreboard() != scoreboard) player.setScoreboard(scoreboard);

        Objective objective = scoreboard.getObjective(DisplaySlot.SIDEBAR);
        objective.setDisplayName(StringUtil.color(adapter.getTitle(player)));

        List<String> lines = adapter.getLines(player);
        Set<String> entries = new HashSet<>();
        for (int i = 0; i < lines.size(); i++) {
            // An entry shows once, so a repeated line is made unique with reset codes.
            String entry = StringUtil.color(lines.get(i));
            while (!entries.add(entry)) entry += ChatColor.RESET;
            // Every run sets all numbers again, so a change of style or of line count shows at
            // once; with ASCENDING and three lines the numbers are 3, 2 and 1.
            objective.getScore(entry).setScore(assembleStyle.getScore(i, lines.size()));
        }
        // Entries the adapter no longer returns, such as a line whose text changed, are reset so
        // old lines don't linger beside the new ones.
        scoreboard.getEntries().stream().filter(entry -> !entries.contains(entry)).collect(Collectors.toList()).forEach(scoreboard::resetScores);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        // A player who joins again gets a new board from computeIfAbsent.
        boards.remove(event.getPlayer().getUniqueId());
    }

    public void setTicks(long ticks) {
        this.ticks = ticks;
        start();
    }

    public void setAssembleStyle(AssembleStyle assembleStyle) {
        this.assembleStyle = assembleStyle;
    }
}
