// Stand-in for Minecraft's bounding box, along x only.
package net.minecraft.world.phys;

public class AABB {
    private final double minX;
    private final double maxX;

    public AABB(double minX, double maxX) {
        this.minX = minX;
        this.maxX = maxX;
    }

    /**
     * Inflates x only, unlike Minecraft's, which inflates all axes.
     */
    public AABB m_82400_(double amount) {
        return new AABB(minX - amount, maxX + amount);
    }

    public boolean intersects(AABB other) {
        return minX < other.maxX && other.minX < maxX;
    }
}
