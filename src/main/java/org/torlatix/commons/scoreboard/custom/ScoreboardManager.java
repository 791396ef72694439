package org.torlatix.commons.scoreboard.custom;

import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.plugin.java.JavaPlugin;
import org.torlatix.commons.scoreboard.Assemble;
import org.torlatix.commons.scoreboard.AssembleStyle;

/**
 * Registered boards are kept sorted by priority. Each player has an ordered list whose first entry
 * is the board shown.
 */
public class ScoreboardManager {
    private final List<Board> scoreboards;
    private final Map<UUID, List<Board>> storedPlayers;
    private final JavaPlugin plugin;
    private final int tick;
    private final AssembleStyle assembleStyle;
    private Assemble assemble;

    /**
     * Scoreboard Manager allows you to switch between each scoreboard:
     * you register the boards then store a player
     * to start using a board, among other options.
     *
     * @param plugin Instance of your Initalized Plugin
     * @param tick Number of Ticks to Update the Boards
     * @param assembleStyle AssembleStyle on how the information will be rendered
     */
    public ScoreboardManager(final JavaPlugin plugin, final int tick, final AssembleStyle assembleStyle) {
        this.plugin = plugin;
        this.tick = tick;
        this.assembleStyle = assembleStyle;
        this.scoreboards = new LinkedList<>();
        // Only the map is concurrent; the per-player lists are plain lists sorted in place.
        this.storedPlayers = new ConcurrentHashMap<>();
    }
    //Registration
    public void register() {
        // getAssemble returns null until this has run.
        assemble = new Assemble(this.plugin, new ScoreboardProvider(this));
        assemble.setTicks(this.tick);
        assemble.setAssembleStyle(this.assembleStyle);
    }
    //Scoreboard Registration
    public void addBoard(Board board) {
        scoreboards.add(board);
        // List.sort is stable, so boards of equal priority keep the order they were added.
        sort();
    }
    //Call to update the board.
    public void call(UUID uuid, Board board) {
        ScoreboardChangeEvent event = new ScoreboardChangeEvent(uuid, board);
        this.plugin.getServer().getPluginManager().callEvent(event);
    }
    //Sorter for priorities, performed when a board is added.
    public void sort() {
        scoreboards.sort(new ScoreboardSorter());
    }
    //Specific Sorter for a player's boards that are stored.
    public void sort(final UUID uuid) {
        List<Board> boards = this.storedPlayers.get(uuid);
        if(boards != null) {
            boards.sort(new ScoreboardSorter());
        }
    }
    //Adds specific player to show a board.
    public void addBoard(UUID uuid, Board board) {
        // The list is created on first use, and a board already present (by equals) is not added
        // twice.
        this.storedPlayers.computeIfAbsent(uuid, k -> new LinkedList<>());
        if(!this.storedPlayers.get(uuid).contains(board)) {
            this.storedPlayers.get(uuid).add(board);
        }
        sort(uuid);
    }
    //Removes a board from the specific player's stored boards.
    public void removeBoard(UUID uuid, Board board) {
        List<Board> boards = this.storedPlayers.get(uuid);
        if(boards != null) {
            boards.remove(board);
            sort(uuid);
        }
    }

    //A Board by their internal name. (First come first serve if several boards share the same name.)
    public Board getByName(final String name) {
        // The match ignores case, follows priority order, and gives null when no name matches.
        return scoreboards.stream().filter(board -> board.getInternalName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    //Completely remove the player's boards. (DO NOT USE UNLESS RESETTING ALL BOARDS ASSIGNED TO SPECIFIC USER)
    public void kill(UUID uuid) {
        // After this, the next getHighestPriority stores a fresh list seeded with DEFAULT.
        this.storedPlayers.remove(uuid);
    }

    //Get the Highest Priority, falling back to the "DEFAULT" board.
    public Board getHighestPriority(UUID uuid) {
        // A player with no stored list gets one holding the DEFAULT board, and it stays stored. If
        // no board is named DEFAULT, that list holds null and null is returned.
        List<Board> boards = this.storedPlayers.computeIfAbsent(uuid, k -> Lists.newArrayList(getByName("DEFAULT")));
        // A list emptied by removeBoard falls back to DEFAULT without storing it.
        return boards.isEmpty() ? getByName("DEFAULT") : boards.get(0);
    }

    public List<Board> getScoreboards() { return this.scoreboards; }
    public Map<UUID, List<Board>> getStoredPlayers() { return this.storedPlayers; }
    public JavaPlugin getPlugin() { return this.plugin; }
    public int getTick() { return this.tick; }
    public AssembleStyle getAssembleStyle() { return this.assembleStyle; }
    public Assemble getAssemble() { return this.assemble; }
}
