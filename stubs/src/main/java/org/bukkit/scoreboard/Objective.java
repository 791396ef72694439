// Stand-in for the Bukkit API: an objective with a display name, a display slot and scores by entry.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    final Map<String, Integer> scores = new LinkedHashMap<>();
    private final String name;
    private String displayName;
    private DisplaySlot displaySlot;

    Objective(String name) { this.name = this.displayName = name; }
    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public DisplaySlot getDisplaySlot() { return displaySlot; }
    /**
     * Other objectives keep this slot; Bukkit would clear it from them.
     */
    public void setDisplaySlot(DisplaySlot displaySlot) { this.displaySlot = displaySlot; }
    public Score getScore(String entry) { return new Score(this, entry); }
}
