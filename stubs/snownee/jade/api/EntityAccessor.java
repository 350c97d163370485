// Stand-in for Jade's entity accessor: the entity looked at and the data its server sent.
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;

public class EntityAccessor {
    private final Object entity;
    private final CompoundTag serverData;

    public EntityAccessor(Object entity, CompoundTag serverData) {
        this.entity = entity;
        this.serverData = serverData;
    }

    public Object getEntity() {
        return entity;
    }

    public CompoundTag getServerData() {
        return serverData;
    }
}
