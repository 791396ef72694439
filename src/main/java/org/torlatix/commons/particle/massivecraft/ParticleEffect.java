/*
 * Each constant wraps one Bukkit Effect, and display hands the offsets, speed and count straight
 * to the world's Spigot playEffect.
 */
package org.torlatix.commons.particle.massivecraft;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * Particles shown through Spigot's effect API, to the players within range of the centre.
 */
public enum ParticleEffect {

    SPELL_WITCH(Effect.WITCH_MAGIC);

    private final Effect effect;

    ParticleEffect(Effect effect) {
        this.effect = effect;
    }

    public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
        // The id and data are always 0, and range is cut to an int, so 16.9 blocks becomes 16.
        center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
    }
}
