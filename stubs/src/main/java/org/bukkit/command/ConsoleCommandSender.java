// Stand-in for the Bukkit API: the server console, which holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
    private final List<String> messages = new ArrayList<>();

    @Override public String getName() { return "CONSOLE"; }
    /**
     * Stored and echoed, where Bukkit's console logs the message.
     */
    @Override public void sendMessage(String message) { messages.add(message); Bukkit.getServer().echo(getName(), message); }
    @Override public boolean hasPermission(String permission) { return true; }
    public List<String> getMessages() { return messages; }
}
