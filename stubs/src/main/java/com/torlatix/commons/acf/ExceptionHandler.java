// Stand-in for ACF, relocated under com.torlatix.commons.acf: handles what a command throws; true when handled.
package com.torlatix.commons.acf;

import java.lang.reflect.Method;
import java.util.List;

import org.bukkit.command.CommandSender;

public interface ExceptionHandler {
    boolean execute(BaseCommand command, Method registeredCommand, CommandSender sender, List<String> args, Throwable t);
}
