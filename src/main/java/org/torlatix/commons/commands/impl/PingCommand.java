/*
 * Handles the ping command, which needs the command.ping permission. With no argument it tells the
 * sender their own ping. Given an online player, it reports that player's display name and ping.
 * Both values are read from the server's internal player handle.
 */
package org.torlatix.commons.commands.impl;

import com.torlatix.commons.acf.BaseCommand;
import com.torlatix.commons.acf.annotation.CommandAlias;
import com.torlatix.commons.acf.annotation.CommandCompletion;
import com.torlatix.commons.acf.annotation.CommandPermission;
import com.torlatix.commons.acf.annotation.Default;
import com.torlatix.commons.acf.annotation.Optional;
import com.torlatix.commons.acf.bukkit.contexts.OnlinePlayer;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.torlatix.commons.CommonsPlugin;

@CommandAlias("ping")
@CommandPermission("command.ping")
public class PingCommand extends BaseCommand {

	@Default
	@CommandCompletion("@players")
	public void onPing(Player player, @Optional OnlinePlayer target) {
		if (target == null) {
			// The cast to CraftPlayer ties this to the v1_8_R3 server internals; {0} is filled
			// with the ping in milliseconds.
			player.sendMessage(CommonsPlugin.prefix("Your ping: {0}ms", ((CraftPlayer) player).getHandle().ping));
		} else {
			Player targetPlayer = target.getPlayer();

			player.sendMessage(CommonsPlugin.prefix("{0}&7's ping: {1}ms", targetPlayer.getDisplayName(),
				((CraftPlayer) targetPlayer).getHandle().ping));
		}
	}

}
