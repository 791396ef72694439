/*
 * Bootstraps the plugin and exposes its shared managers. On enable it looks up a Vault economy
 * provider, builds the command, inventory and menu managers, loads menus, initialises inventories
 * and then registers commands. On disable it unregisters the commands again. Static helpers put a
 * colored tag in front of chat messages.
 */
package org.torlatix.commons;

import com.torlatix.commons.acf.PaperCommandManager;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.torlatix.commons.commands.CommandManager;
import org.torlatix.commons.menu.MenuManager;
import org.torlatix.commons.utils.StringUtil;
import org.torlatix.commons.utils.inventory.InventoryManager;

public class CommonsPlugin extends JavaPlugin {

	public CommandManager commandManager;
	public PaperCommandManager paperCommandManager;

	private Economy economy;
	private InventoryManager inventoryManager;
	private MenuManager menuManager;

	/**
	 * Returns the instance the server created for this class rather than building a new one.
	 */
	public static CommonsPlugin getInstance() {
		return getPlugin(CommonsPlugin.class);
	}

	/**
	 * The message is colored and its arguments filled in first, then appended to the colored tag.
	 */
	public static String prefix(String message, Object... arguments) {
		return getPrefix() + StringUtil.colorFormat(message, arguments);
	}

	public static String getPrefix() {
		return StringUtil.color("&a&lCommons &8\u00bb &f");
	}

	@Override
	public void onEnable() {
		setupEconomy();

		paperCommandManager = new PaperCommandManager(this);
		commandManager = new CommandManager(this);
		inventoryManager = new InventoryManager(this);
		menuManager = new MenuManager(this);

		menuManager.loadAll();

		inventoryManager.init();
		commandManager.loadAll();
	}

	@Override
	public void onDisable() {
		commandManager.unloadAll();
	}

	private void setupEconomy() {
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		// When no provider is registered, economy stays null, so callers of getEconomy must handle
		// null.
		if (rsp != null) {
			this.economy = rsp.getProvider();
		}
	}

	public CommandManager getCommandManager() {
		return commandManager;
	}

	public PaperCommandManager getPaperCommandManager() {
		return paperCommandManager;
	}

	public Economy getEconomy() {
		return economy;
	}

	public InventoryManager getInventoryManager() {
		return inventoryManager;
	}

	public MenuManager getMenuManager() {
		return menuManager;
	}
}
