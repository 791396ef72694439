// Stand-in for the Bukkit API: whoever sends commands and receives messages.
package org.bukkit.command;

public interface CommandSender {
    String getName();
    void sendMessage(String message);
    boolean hasPermission(String permission);
}
