// Stand-in for the Bukkit API: an entity with a location and a velocity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(Location location) { this.location = location; }
    public UUID getUniqueId() { return uuid; }
    public Location getLocation() { return location.clone(); }
    /**
     * Always returns true and fires no teleport event, unlike a Bukkit server.
     */
    public boolean teleport(Location location) { this.location = location.clone(); return true; }
    /**
     * Gives the stored vector, not a copy as Bukkit does.
     */
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
