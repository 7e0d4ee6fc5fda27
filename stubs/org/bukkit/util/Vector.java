package org.bukkit.util;

/** Stand-in for the Bukkit API's Vector (stubs/, not shipped). */
public class Vector {

	/**
	 * Equality here is by identity, unlike Bukkit's Vector, which compares coordinates.
	 */
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
