/*
 * Gives every test a fresh server with the plugin loaded, and disables its plugins afterwards so
 * no state carries into the next test.
 */
package org.torlatix.commons;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts a stand-in server for each test and loads the plugin from plugin.yml on the class path, as
 * a server loads it.
 */
public abstract class ServerTest {

    protected Server server;
    protected CommonsPlugin plugin;

    @BeforeEach
    void startServer() throws Exception {
        server = new Server();
        plugin = (CommonsPlugin) server.loadPlugin(getClass().getClassLoader());
    }

    @AfterEach
    void stopServer() {
        server.disablePlugins();
    }
}
