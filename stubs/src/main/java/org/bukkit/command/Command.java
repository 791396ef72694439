// Stand-in for the Bukkit API: a command registered on the server under its label.
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
