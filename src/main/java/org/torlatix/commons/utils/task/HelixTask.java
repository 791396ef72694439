/*
 * Draws a two-strand spiral of witch-spell particles rising from a player's location, advancing
 * its phase and spin on every run so repeated scheduling animates it; vanish or invis metadata
 * skips a run.
 */
package org.torlatix.commons.utils.task;

import lombok.RequiredArgsConstructor;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.torlatix.commons.particle.massivecraft.ParticleEffect;

@RequiredArgsConstructor
public class HelixTask implements Runnable {

    private final Player player;
    private float phi;
    private float angle;

    @Override
    public void run() {
        if (player.hasMetadata("vanish") || player.hasMetadata("invis")) { return; }

        // angle is in degrees, wrapped to 0 past 360; phi grows by π/8 per run.
        angle += 0.200f;
        if (angle > 360f) { angle = 0f; }
        phi += 0.125 * Math.PI;

        final Location location = player.getLocation().clone();
        // t steps by π/16 from 0 toward 2π: radius shrinks from about 1.41 to 0 as height climbs
        // to about 3.14.
        for (double t = 0.00D; t <= 2 * Math.PI; t += Math.PI / 16) {
            final double x = 0.300D * (2 * Math.PI - t) * 0.75D * Math.cos(t + phi + Math.PI / 2);
            final double y = 0.500D * t;
            final double z = 0.300D * (2 * Math.PI - t) * 0.75D * Math.sin(t + phi + Math.PI / 2);

            final double yAngle = Math.toRadians(angle);
            final double yAxisCos = Math.cos(-yAngle);
            final double yAxisSin = Math.sin(-yAngle);

            Vector lastPos = new Vector(x, y, z);
            rotateAroundAxisY(lastPos, yAxisCos, yAxisSin);

            ParticleEffect.SPELL_WITCH.display(0.0F, 0F, 0F, 0F, 2, location.toVector().add(lastPos).toLocation(location.getWorld()), 25);
            // Negating x and z mirrors the point, giving the opposite strand.
            lastPos = new Vector(-x, y, -z);
            rotateAroundAxisY(lastPos, yAxisCos, yAxisSin);
            ParticleEffect.SPELL_WITCH.display(0.0F, 0F, 0F, 0F, 2, location.toVector().add(lastPos).toLocation(location.getWorld()), 25);
        }
    }

    /**
     * Rotates v in place about Y with the given cos and sin.
     */
    private Vector rotateAroundAxisY(Vector v, double cos, double sin) {
        double x = v.getX() * cos + v.getZ() * sin;
        double z = v.getX() * -sin + v.getZ() * cos;
        return v.setX(x).setZ(z);
    }
    
}
