// Stand-in for the Bukkit API: runs tasks on the server's ticks, which the server advances one by one.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long tick;

    /** A delay under one tick runs on the next tick. */
    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        BukkitTask task = new BukkitTask(plugin, runnable, tick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) { return runTaskTimer(plugin, runnable, delay, 0); }
    public void cancelTasks(JavaPlugin plugin) { tasks.stream().filter(task -> task.plugin == plugin).forEach(BukkitTask::cancel); }

    public void tick() {
        tick++;
        for (BukkitTask task : new ArrayList<>(tasks)) {
            if (task.isCancelled() || task.next > tick) continue;
            task.runnable.run();
            // A period of 0 runs once here; Bukkit repeats such a timer every tick.
            if (task.period > 0) task.next = tick + task.period;
            else task.cancel();
        }
        tasks.removeIf(BukkitTask::isCancelled);
    }
}
