/*
 * Wraps a PaperCommandManager created for the plugin, with the help API enabled and a default
 * error handler that logs a warning and returns false. loadAll registers each listed command and
 * remembers it in a set. unloadAll forgets them and unregisters everything.
 */
package org.torlatix.commons.commands;

import com.torlatix.commons.acf.BaseCommand;
import com.torlatix.commons.acf.PaperCommandManager;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import org.bukkit.plugin.java.JavaPlugin;
import org.torlatix.commons.commands.impl.PingCommand;
import org.torlatix.commons.utils.LogUtil;

public class CommandManager {

	private final Set<BaseCommand> commands = new HashSet<>();
	private final PaperCommandManager commandManager;

	public CommandManager(JavaPlugin plugin) {
		this.commandManager = new PaperCommandManager(plugin);
		this.commandManager.enableUnstableAPI("help");

		this.commandManager.setDefaultExceptionHandler((command, registeredCommand, sender, args, t) -> {
			LogUtil.warning("Error occurred while executing command " + command.getName());
			return false;
		});
	}

	public void loadAll() {
		Stream.of(new PingCommand()).forEach(command -> {
			// add returns false when an equal command is already held, and then registration is
			// skipped.
			if (commands.add(command))
				commandManager.registerCommand(command, true);
		});
	}

	public void unloadAll() {
		try {
			commands.clear();

			commandManager.unregisterCommands();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public Set<BaseCommand> getCommands() {
		return commands;
	}

	public PaperCommandManager getCommandManager() {
		return commandManager;
	}
}
