// Stand-in for the Bukkit API: a position in a world.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location implements Cloneable {
    private final World world;
    /**
     * Immutable and without yaw or pitch, unlike Bukkit's Location.
     */
    private final double x, y, z;

    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vector toVector() { return new Vector(x, y, z); }
    @Override public Location clone() { return new Location(world, x, y, z); }
}
