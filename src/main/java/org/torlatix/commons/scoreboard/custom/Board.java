package org.torlatix.commons.scoreboard.custom;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class Board {
    //Access to plugin.
    public final JavaPlugin main;

    public Board(JavaPlugin main) {
        this.main = main;
        // Subclasses that also implement Listener are registered here, once per instance. This
        // runs in the superclass constructor, before subclass fields are set.
        if(this instanceof Listener) {
            this.main.getServer().getPluginManager().registerEvents((Listener) this, this.main);
        }
    }

    //Small snippet to say that it changed for this player.
    public void call(UUID uuid) {
        ScoreboardChangeEvent event = new ScoreboardChangeEvent(uuid, this);
        this.main.getServer().getPluginManager().callEvent(event);
    }

    //Some basic things that must be included in a board.
    public abstract String getInternalName();
    public abstract String getTitle(Player player);
    public abstract List<String> getLines(Player player);
    public abstract ScoreboardPriority getPriority();
    public JavaPlugin getMain() { return this.main; }
}
