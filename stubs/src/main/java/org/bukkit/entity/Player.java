// Stand-in for the Bukkit API: an online player, with messages, permissions, experience, scoreboard and metadata.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<>();
    private final Map<String, Object> metadata = new HashMap<>();
    private String displayName;
    private boolean op, online = true;
    private int totalExperience, level;
    private float exp;
    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();

    public Player(String name) {
        super(new Location(Bukkit.getWorlds().get(0), 0, 64, 0));
        this.name = displayName = name;
    }

    @Override public String getName() { return name; }
    @Override public void sendMessage(String message) { messages.add(message); Bukkit.getServer().echo(name, message); }
    /** A permission that no plugin declares defaults to operators. */
    @Override public boolean hasPermission(String permission) { return op; }
    public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }
    public List<String> getMessages() { return messages; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }
    /**
     * Does nothing here; a Bukkit server resends the inventory to the client.
     */
    public void updateInventory() {}
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    /**
     * Stores any object under the key, where Bukkit's method takes a MetadataValue that names its
     * plugin.
     */
    public void setMetadata(String key, Object value) { metadata.put(key, value); }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    public int getTotalExperience() { return totalExperience; }
    public void setTotalExperience(int totalExperience) { this.totalExperience = totalExperience; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public float getExp() { return exp; }
    public void setExp(float exp) { this.exp = exp; }
    public int getExpToLevel() { return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2; }

    /** Raises the total, and fills the bar, levelling up each time it is full. */
    public void giveExp(int amount) {
        totalExperience += amount;
        exp += (float) amount / getExpToLevel();
        while (exp >= 1) {
            exp = (exp - 1) * getExpToLevel();
            level++;
            exp /= getExpToLevel();
        }
    }
}
