package com.zenlenix.itemmerger.mixin;

import java.util.List;

import com.zenlenix.itemmerger.ItemMerger;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks every item entity's tick and absorbs other identical item entities
 * nearby into itself (up to {@link ItemMerger#MAX_MERGED_COUNT}). An entity
 * only absorbs neighbors with a higher entity ID, so items gather on the
 * entity with the lowest ID within the radius.
 */
@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void im_tryMergeNearby(CallbackInfo ci) {
        ItemEntity self = (ItemEntity) (Object) this;
        Level level = self.m_9236_();
        if (level.m_5776_()) return; // server-side only
        if (self.m_213877_()) return;
        if (self.m_32063_()) return; // pickup delay still running
        ItemStack myStack = self.m_32055_();
        if (myStack.m_41619_()) return;

        // Unstackable items (max stack size 1, e.g. tools) are left alone.
        if (myStack.m_41741_() <= 1) return;

        // Already at the merge cap -- no point scanning.
        if (myStack.m_41613_() >= ItemMerger.MAX_MERGED_COUNT) return;

        long gameTime = level.m_46467_();
        // The entity id offsets the tick so that different entities scan on different ticks. With
        // MERGE_INTERVAL at 1, every tick passes.
        if ((gameTime + self.m_19879_()) % ItemMerger.MERGE_INTERVAL != 0L) return;

        AABB range = self.m_20191_().m_82400_(ItemMerger.MERGE_RADIUS);
        // Neighbours are filled in the order the level query returns them, until the cap is
        // reached.
        List<ItemEntity> neighbors = level.m_6443_(ItemEntity.class, range,
                other -> other != self
                        && !other.m_213877_()
                        && !other.m_32063_()
                        && !other.m_32055_().m_41619_()
                        && ItemStack.m_150942_(myStack, other.m_32055_())
                        // Only absorb from neighbors with a higher entity ID so
                        // exactly one entity per mutual-proximity pair does real
                        // work -- guarantees convergence, never a merge war.
                        && other.m_19879_() > self.m_19879_());
        if (neighbors.isEmpty()) return;

        int absorbed = 0;
        // This is always positive here, because stacks at or above the cap returned earlier. For
        // example, 6350 held against a cap of 6400 leaves 50.
        int freeSpaceLeft = ItemMerger.MAX_MERGED_COUNT - myStack.m_41613_();
        for (ItemEntity other : neighbors) {
            if (freeSpaceLeft <= 0) break;
            ItemStack otherStack = other.m_32055_();
            // Continuing the example, a neighbour holding 64 gives 50 and keeps 14, and the next
            // pass breaks.
            int take = Math.min(otherStack.m_41613_(), freeSpaceLeft);
            myStack.m_41769_(take);
            otherStack.m_41774_(take);
            freeSpaceLeft -= take;
            absorbed += take;

            // An emptied neighbour is removed. A partly drained one is kept, and its reduced stack
            // is written back.
            if (otherStack.m_41619_() || otherStack.m_41613_() <= 0) {
                other.m_146870_();
            } else {
                other.m_32045_(otherStack.m_41777_());
            }
        }

        if (absorbed > 0) {
            self.m_32045_(myStack.m_41777_());
        }
    }
}
