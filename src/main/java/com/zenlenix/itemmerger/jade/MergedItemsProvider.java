package com.zenlenix.itemmerger.jade;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * A single instance serves as both the server data provider and the client component, so both
 * sides share one UID and the same tag keys.
 */
public enum MergedItemsProvider implements IEntityComponentProvider, IServerDataProvider<EntityAccessor> {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
        CompoundTag data = accessor.getServerData();
        // No tags arrive when the server skipped an empty stack, so nothing is shown in that case.
        if (!data.m_128441_("ItemCount")) return;

        int count = data.m_128451_("ItemCount");
        int maxStack = data.m_128451_("MaxStackSize");
        // This also keeps the division and modulo below from running with a zero max stack size.
        if (count <= 0 || maxStack <= 0) return;

        // For example, 150 items at 64 per stack gives 2 full stacks and a remainder of 22.
        int fullStacks = count / maxStack;
        int remainder = count % maxStack;

        // Only show the stack breakdown for "obvious" merged stacks: more than
        // one full stack, or a full stack plus a partial remainder. A single
        // full stack is just a normal stack.
        if (fullStacks > 1 || (fullStacks == 1 && remainder > 0)) {
            Component stacksLine;
            if (remainder > 0) {
                stacksLine = Component.m_237110_(
                        "itemmerger.jade.merged_stacks_with_remainder",
                        fullStacks, remainder, maxStack
                ).m_130940_(ChatFormatting.AQUA);
            } else {
                stacksLine = Component.m_237110_(
                        "itemmerger.jade.merged_stacks",
                        fullStacks, maxStack
                ).m_130940_(ChatFormatting.AQUA);
            }
            tooltip.add(stacksLine);
        }

        // Always show the total, even for an ordinary stack, so the tooltip is
        // a useful readout of what's actually lying on the ground too.
        tooltip.add(Component.m_237110_("itemmerger.jade.total_items", count)
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public void appendServerData(CompoundTag data, EntityAccessor accessor) {
        if (!(accessor.getEntity() instanceof ItemEntity item)) return;
        ItemStack stack = item.m_32055_();
        // An empty stack writes no tags, and the tooltip side treats a missing ItemCount as
        // nothing to show.
        if (stack.m_41619_()) return;
        data.m_128405_("ItemCount", stack.m_41613_());
        data.m_128405_("MaxStackSize", stack.m_41741_());
    }

    @Override
    public ResourceLocation getUid() {
        return ItemMergerJadePlugin.MERGED_ITEMS;
    }
}
