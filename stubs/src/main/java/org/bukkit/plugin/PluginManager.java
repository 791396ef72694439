// Stand-in for the Bukkit API: registers listeners' @EventHandler methods and calls those that take an event.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Registration> registrations = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Sees only public methods; Bukkit also registers the listener class's non-public
        // handlers.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                registrations.add(new Registration(listener, plugin, method));
            }
        }
    }

    public void callEvent(Event event) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (!registration.method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                registration.method.invoke(registration.listener, event);
            } catch (InvocationTargetException e) {
                // Throws and stops the remaining handlers, where Bukkit logs the error and goes
                // on.
                throw new RuntimeException("Could not pass " + event.getClass().getSimpleName() + " to " + registration.plugin.getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void unregisterAll(Listener listener) { registrations.removeIf(registration -> registration.listener == listener); }
    public void unregisterAll(JavaPlugin plugin) { registrations.removeIf(registration -> registration.plugin == plugin); }

    private static class Registration {
        final Listener listener;
        final JavaPlugin plugin;
        final Method method;

        Registration(Listener listener, JavaPlugin plugin, Method method) { this.listener = listener; this.plugin = plugin; this.method = method; }
    }
}
