/*
 * Runs the ping command as players and as the console. Players join with a name and a ping in
 * milliseconds, and each test checks the exact messages the senders receive.
 */
package org.torlatix.commons.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.torlatix.commons.CommonsPlugin;
import org.torlatix.commons.ServerTest;

class PingCommandTest extends ServerTest {

    @Test
    void showsOwnPing() {
        Player alice = server.join("Alice", 40);
        // Operator rights are needed; a player without them only gets a permission message, as the
        // third test shows.
        alice.setOp(true);
        alice.performCommand("ping");
        assertEquals(Arrays.asList(CommonsPlugin.getPrefix() + "Your ping: 40ms"), alice.getMessages());
    }

    @Test
    void showsTargetsPing() {
        Player alice = server.join("Alice", 40);
        alice.setOp(true);
        server.join("Bob", 90);
        alice.performCommand("ping Bob");
        // The target's name is followed by a § colour code before the apostrophe.
        assertEquals(Arrays.asList(CommonsPlugin.getPrefix() + "Bob§7's ping: 90ms"), alice.getMessages());
    }

    @Test
    void refusesUnknownTargetNonOperatorAndConsole() {
        Player alice = server.join("Alice", 40);
        alice.setOp(true);
        alice.performCommand("ping Nobody");
        Player bob = server.join("Bob", 90);
        bob.performCommand("ping");
        server.dispatchCommand(server.getConsoleSender(), "/ping");

        List<String> console = server.getConsoleSender().getMessages();
        // Each sender gets exactly one reply: alice for an unknown name, bob for lacking operator
        // rights, and the console, whose reply mentions players.
        for (List<String> messages : Arrays.asList(alice.getMessages(), bob.getMessages(), console))
            assertEquals(1, messages.size(), messages::toString);
        assertTrue(alice.getMessages().get(0).contains("Nobody"));
        assertTrue(bob.getMessages().get(0).contains("permission"));
        assertTrue(console.get(0).contains("players"));
    }

    @Test
    void logsACommandThatThrows() {
        List<String> logged = new ArrayList<>();
        Logger logger = Logger.getLogger("Commons");
        // The filter records each message and returns true, so records are still logged; the
        // finally block removes it so later tests are not affected.
        logger.setFilter(record -> logged.add(record.getMessage()));
        try {
            // A player built directly rather than joined by name and ping; running ping for it
            // must end in the logged command error.
            Player ghost = server.join(new Player("Ghost"));
            ghost.setOp(true);
            ghost.performCommand("ping");
        } finally {
            logger.setFilter(null);
        }
        assertEquals(Arrays.asList("Error occurred while executing command ping"), logged);
    }
}
