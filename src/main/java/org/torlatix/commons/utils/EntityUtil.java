/*
 * Sets an entity's velocity to point straight away from another entity, scaling the unit direction
 * vector to the given speed.
 */
package org.torlatix.commons.utils;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

public class EntityUtil {

    public static void pushAwayEntity(LivingEntity from, Entity toPush, double speed) {
        final Vector unitVector = toPush.getLocation().toVector().subtract(from.getLocation().toVector()).normalize();
        toPush.setVelocity(unitVector.multiply(speed));
    }
}
