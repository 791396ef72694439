/*
 * Checks how the plugin loads: its instance, its name and its ping command. It also checks that no
 * economy is set when none is registered, that ping is removed on disable, and that a registered
 * Vault economy is picked up.
 */
package org.torlatix.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommonsPluginTest extends ServerTest {

    @Test
    void loadsFromPluginYmlAndUnregistersPingOnDisable() {
        assertSame(plugin, CommonsPlugin.getInstance());
        assertEquals("Commons", plugin.getName());
        assertTrue(server.getCommands().containsKey("ping"));
        assertNull(plugin.getEconomy());

        // After disabling, ping is no longer a command, so the player gets the server's
        // unknown-command reply.
        server.disablePlugins();
        Player alice = server.join("Alice", 40);
        alice.performCommand("ping");
        assertEquals("Unknown command. Type \"/help\" for help.", alice.getMessages().get(0));
    }

    @Test
    void takesTheRegisteredVaultEconomy() throws Exception {
        // A second server with the economy registered before the plugin loads, because the shared
        // one has already loaded it without one. It is disabled at the end because the after-each
        // step only handles the shared server.
        Server withVault = new Server();
        Economy economy = new Economy() {};
        withVault.getServicesManager().register(Economy.class, economy);

        CommonsPlugin loaded = (CommonsPlugin) withVault.loadPlugin(getClass().getClassLoader());
        assertSame(economy, loaded.getEconomy());
        withVault.disablePlugins();
    }
}
