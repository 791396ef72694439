// Stand-in for the Bukkit API: an event that the plugin manager hands to listeners.
package org.bukkit.event;

public abstract class Event {
    /**
     * Returns null here; Bukkit events each return their own HandlerList.
     */
    public HandlerList getHandlers() { return null; }
}
