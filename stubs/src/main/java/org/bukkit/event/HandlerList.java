// Stand-in for the Bukkit API: the handlers of an event; unregisterAll removes a listener from the server.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
    public static void unregisterAll(Listener listener) { Bukkit.getPluginManager().unregisterAll(listener); }
}
