// Stand-in for the Bukkit API: objectives and the scores of their entries.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        // Ignores criteria and allows a name already in use, where Bukkit throws.
        Objective objective = new Objective(name);
        objectives.add(objective);
        return objective;
    }

    public Objective getObjective(DisplaySlot slot) { return objectives.stream().filter(objective -> objective.getDisplaySlot() == slot).findFirst().orElse(null); }

    public Set<String> getEntries() {
        Set<String> entries = new LinkedHashSet<>();
        objectives.forEach(objective -> entries.addAll(objective.scores.keySet()));
        return entries;
    }

    public void resetScores(String entry) { objectives.forEach(objective -> objective.scores.remove(entry)); }
}
