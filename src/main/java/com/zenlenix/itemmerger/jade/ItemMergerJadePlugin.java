package com.zenlenix.itemmerger.jade;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Jade integration: when you look at an item entity, show how many items it
 * holds and how many full stacks make up the total. Complements the merging
 * done in {@link com.zenlenix.itemmerger.mixin.ItemEntityMixin} by making it
 * easy to see merge results at a glance.
 */
@WailaPlugin
public class ItemMergerJadePlugin implements IWailaPlugin {
    /**
     * This is the UID returned by MergedItemsProvider.getUid, which ties the server data
     * registration and the client tooltip registration together.
     */
    public static final ResourceLocation MERGED_ITEMS =
            new ResourceLocation("itemmerger", "merged_items");

    @Override
    public void register(IWailaCommonRegistration registration) {
        // The server side fills ItemCount and MaxStackSize, which the client component registered
        // below reads.
        registration.registerEntityDataProvider(MergedItemsProvider.INSTANCE, ItemEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerEntityComponent(MergedItemsProvider.INSTANCE, ItemEntity.class);
    }
}
