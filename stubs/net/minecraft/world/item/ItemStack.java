// Stand-in for Minecraft's item stack: an item id, its max stack size and a count.
package net.minecraft.world.item;

public class ItemStack {
    private final String item;
    private final int maxStackSize;
    private int count;

    /**
     * Takes the max stack size per stack, unlike Minecraft, where it comes from the item.
     */
    public ItemStack(String item, int maxStackSize, int count) {
        this.item = item;
        this.maxStackSize = maxStackSize;
        this.count = count;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.item.equals(b.item);
    }

    public boolean m_41619_() {
        return count <= 0;
    }

    public int m_41613_() {
        return count;
    }

    public int m_41741_() {
        return maxStackSize;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, maxStackSize, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
