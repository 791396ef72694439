/*
 * Runs each task once, directly rather than through the scheduler: EffectRestoreTask must leave a
 * player with exactly the saved effect, and HelixTask must play pairs of WITCH_MAGIC particles
 * mirrored through the player, unless the player carries vanish metadata.
 */
package org.torlatix.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.torlatix.commons.ServerTest;
import org.torlatix.commons.utils.task.EffectRestoreTask;
import org.torlatix.commons.utils.task.HelixTask;

class TasksTest extends ServerTest {

    @Test
    void restoresTheSavedEffect() {
        PotionEffect saved = new PotionEffect(PotionEffectType.SPEED, 200, 1);
        // Bob's longer, weaker speed effect must be replaced by the saved one, not kept alongside
        // it.
        Player alice = server.join("Alice", 1), bob = server.join("Bob", 1), carol = server.join("Carol", 1);
        bob.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 0));
        // Carol is offline before her run, which must then add nothing.
        server.quit(carol);
        new EffectRestoreTask(alice, saved).run();
        new EffectRestoreTask(bob, saved).run();
        new EffectRestoreTask(carol, saved).run();
        assertEquals(Arrays.asList(saved), alice.getActivePotionEffects());
        assertEquals(Arrays.asList(saved), bob.getActivePotionEffects());
        assertTrue(carol.getActivePotionEffects().isEmpty());
    }

    @Test
    void playsTwoMirroredStrands() {
        Player alice = server.join("Alice", 1);
        alice.teleport(new Location(Bukkit.getWorlds().get(0), 10, 70, -5));
        new HelixTask(alice).run();
        // This is the world's own live list, so later runs append to it; 64 entries make 32 pairs.
        List<Map.Entry<Effect, Location>> played = Bukkit.getWorlds().get(0).spigot().getPlayed();
        assertEquals(64, played.size());
        assertTrue(played.stream().allMatch(e -> e.getKey() == Effect.WITCH_MAGIC));
        // Each pair reflects through (10, y, -5): a particle at x 11, z -4 needs its partner at x
        // 9, z -6, at the same height.
        for (int i = 0; i < played.size(); i += 2) {
            Location a = played.get(i).getValue(), b = played.get(i + 1).getValue();
            assertEquals(a.getY(), b.getY(), 1e-9);
            assertEquals(a.getX() - 10, 10 - b.getX(), 1e-9);
            assertEquals(a.getZ() + 5, -5 - b.getZ(), 1e-9);
        }
        Player ghost = server.join("Ghost", 1);
        ghost.setMetadata("vanish", true);
        new HelixTask(ghost).run();
        // The count is unchanged, so the player with vanish metadata got no particles.
        assertEquals(64, played.size());
    }
}
