// Stand-in for Minecraft's server level: its item entities and a game clock.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<ItemEntity> entities = new ArrayList<>();
    private long gameTime;

    public void tick() {
        gameTime++;
        for (ItemEntity entity : entities) {
            if (!entity.m_213877_()) entity.tick();
        }
        entities.removeIf(ItemEntity::m_213877_);
    }

    /**
     * Always false, so this level only ever acts as the server side; Minecraft answers per level.
     */
    public boolean m_5776_() {
        return false;
    }

    public long m_46467_() {
        return gameTime;
    }

    public <T> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (ItemEntity entity : entities) {
            T candidate = type.cast(entity);
            if (entity.m_20191_().intersects(box) && filter.test(candidate)) found.add(candidate);
        }
        return found;
    }
}
