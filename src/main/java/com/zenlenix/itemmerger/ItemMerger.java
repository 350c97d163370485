package com.zenlenix.itemmerger;

import net.fabricmc.api.ModInitializer;

/**
 * Item-entity merger entry point.
 *
 * <p>Nearby identical item entities are combined into a single entity holding
 * a larger stack. The merging itself happens in
 * {@link com.zenlenix.itemmerger.mixin.ItemEntityMixin}; the constants below
 * describe its radius, cadence and cap.
 */
public class ItemMerger implements ModInitializer {
    public static final String MOD_ID = "itemmerger";
    /** Merge radius (blocks). */
    public static final double MERGE_RADIUS = 3.0;
    /** Fire merge logic only every N ticks per entity (1 = every tick). */
    public static final int MERGE_INTERVAL = 1;
    /** Cap on how many items may pile into one entity. */
    public static final int MAX_MERGED_COUNT = 6400;

    @Override
    public void onInitialize() {
        // Merging is done in the ItemEntity mixin. Nothing else to register.
    }
}
