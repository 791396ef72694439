// Stand-in for the Bukkit API: a scheduled task, run on its tick until cancelled.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitTask {
    final JavaPlugin plugin;
    final Runnable runnable;
    final long period;
    long next;
    private boolean cancelled;

    BukkitTask(JavaPlugin plugin, Runnable runnable, long next, long period) { this.plugin = plugin; this.runnable = runnable; this.next = next; this.period = period; }
    public JavaPlugin getOwner() { return plugin; }
    public boolean isCancelled() { return cancelled; }
    public void cancel() { cancelled = true; }
}
