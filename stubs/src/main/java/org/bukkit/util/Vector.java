// Stand-in for the Bukkit API: a mutable 3D vector.
package org.bukkit.util;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Compares by identity, not by coordinates as Bukkit's Vector does.
 */
public class Vector {
    private double x, y, z;

    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vector setX(double x) { this.x = x; return this; }
    public Vector setZ(double z) { this.z = z; return this; }
    public Vector add(Vector vector) { x += vector.x; y += vector.y; z += vector.z; return this; }
    public Vector subtract(Vector vector) { x -= vector.x; y -= vector.y; z -= vector.z; return this; }
    public Vector multiply(double factor) { x *= factor; y *= factor; z *= factor; return this; }
    public double length() { return Math.sqrt(x * x + y * y + z * z); }
    public Vector normalize() { return multiply(1 / length()); }
    public Location toLocation(World world) { return new Location(world, x, y, z); }
}
