// Stand-in for ACF, relocated under com.torlatix.commons.acf: registers annotated commands on the server and runs them.
package com.torlatix.commons.acf;

import com.torlatix.commons.acf.annotation.CommandAlias;
import com.torlatix.commons.acf.annotation.CommandPermission;
import com.torlatix.commons.acf.annotation.Default;
import com.torlatix.commons.acf.annotation.Optional;
import com.torlatix.commons.acf.bukkit.contexts.OnlinePlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PaperCommandManager {
    private final JavaPlugin plugin;
    private final List<String> labels = new ArrayList<>();
    private ExceptionHandler defaultExceptionHandler;

    public PaperCommandManager(JavaPlugin plugin) { this.plugin = plugin; }
    /**
     * Does nothing here, while ACF turns on the named feature, such as help.
     */
    public void enableUnstableAPI(String api) {}
    public void setDefaultExceptionHandler(ExceptionHandler handler) { this.defaultExceptionHandler = handler; }

    /** Each alias becomes a server command; without force, a label already taken is left to its owner. */
    public void registerCommand(BaseCommand command, boolean force) {
        for (String alias : command.getClass().getAnnotation(CommandAlias.class).value().toLowerCase().split("\\|")) {
            if (!force && plugin.getServer().getCommands().containsKey(alias)) continue;
            labels.add(alias);
            plugin.getServer().getCommands().put(alias, new Command() {
                @Override
                public boolean execute(CommandSender sender, String label, String[] args) { return run(command, sender, args); }
            });
        }
    }

    public void unregisterCommands() {
        labels.forEach(plugin.getServer().getCommands()::remove);
        labels.clear();
    }

    private boolean run(BaseCommand command, CommandSender sender, String[] args) {
        // Only a class-level permission is checked; ACF also honours CommandPermission on methods.
        CommandPermission permission = command.getClass().getAnnotation(CommandPermission.class);
        if (permission != null && !sender.hasPermission(permission.value())) {
            sender.sendMessage("\u00a7cYou do not have permission to use this command.");
            return false;
        }
        // Only the first Default method ever runs; ACF also dispatches subcommands and resolves
        // many more argument types than String and OnlinePlayer.
        Method method = Arrays.stream(command.getClass().getMethods()).filter(m -> m.isAnnotationPresent(Default.class)).findFirst().get();
        Class<?>[] types = method.getParameterTypes();
        if (!types[0].isInstance(sender)) {
            sender.sendMessage("\u00a7cOnly " + (types[0] == Player.class ? "players" : types[0].getSimpleName()) + " can use this command.");
            return false;
        }
        Object[] values = new Object[types.length];
        values[0] = sender;
        for (int i = 1; i < types.length; i++) {
            if (i > args.length) {
                if (method.getParameters()[i].isAnnotationPresent(Optional.class)) continue;
                sender.sendMessage("\u00a7cUsage: /" + command.getName());
                return false;
            }
            String arg = args[i - 1];
            if (types[i] != OnlinePlayer.class) {
                values[i] = arg;
                continue;
            }
            Player player = plugin.getServer().getPlayerExact(arg);
            if (player == null) {
                sender.sendMessage("\u00a7cNo player named " + arg + " is online.");
                return false;
            }
            values[i] = new OnlinePlayer(player);
        }
        try {
            method.invoke(command, values);
            return true;
        } catch (InvocationTargetException e) {
            if (defaultExceptionHandler == null || !defaultExceptionHandler.execute(command, method, sender, Arrays.asList(args), e.getCause())) {
                sender.sendMessage("\u00a7cAn error occurred while running this command.");
            }
            return false;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
