// Stand-in for Minecraft's item entity: an item stack lying at x in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ItemEntity {
    private static int nextId;
    private final int id = nextId++;
    private final Level level;
    private final double x;
    private ItemStack stack;
    private int pickupDelay;
    private boolean removed;

    public ItemEntity(Level level, double x, ItemStack stack, int pickupDelay) {
        this.level = level;
        this.x = x;
        this.stack = stack;
        this.pickupDelay = pickupDelay;
    }

    public void tick() {
        // Only counts down the pickup delay, unlike Minecraft's tick, which also moves the item,
        // ages it and merges nearby stacks.
        if (pickupDelay > 0) pickupDelay--;
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
    }

    public AABB m_20191_() {
        return new AABB(x - 0.125, x + 0.125);
    }

    public ItemStack m_32055_() {
        return stack;
    }

    public void m_32045_(ItemStack stack) {
        this.stack = stack;
    }

    public boolean m_32063_() {
        return pickupDelay > 0;
    }
}
