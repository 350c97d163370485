// The host's start: loads the mod as its loaders and Jade do, and prints the dropped items left after 20 ticks.
package host;

import java.util.ArrayList;
import java.util.List;

import com.zenlenix.itemmerger.ItemMerger;
import com.zenlenix.itemmerger.jade.ItemMergerJadePlugin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;

public class Example {
    public static void main(String[] args) throws Exception {
        run(args).forEach(System.out::println);
    }

    public static List<String> run(String... drops) throws Exception {
        ModLoader.load("itemmerger.mixins.json");
        new ItemMerger().onInitialize();
        List<IServerDataProvider<EntityAccessor>> servers = new ArrayList<>();
        List<IEntityComponentProvider> clients = new ArrayList<>();
        // The entity class each provider is registered for is dropped here, where Jade applies a
        // provider only to entities of that class.
        new ItemMergerJadePlugin().register((provider, type) -> servers.add(provider));
        new ItemMergerJadePlugin().registerClient((provider, type) -> clients.add(provider));
        Level level = new Level();
        for (String drop : drops) {
            String[] f = (drop + ",0").split(",");
            ItemStack stack = new ItemStack(f[0], Integer.parseInt(f[2]), Integer.parseInt(f[1]));
            level.entities.add(new ItemEntity(level, Double.parseDouble(f[3]), stack, Integer.parseInt(f[4])));
        }
        for (int i = 0; i < 20; i++) level.tick();
        List<String> lines = new ArrayList<>();
        for (ItemEntity entity : level.entities) {
            CompoundTag data = new CompoundTag();
            for (IServerDataProvider<EntityAccessor> server : servers) server.appendServerData(data, new EntityAccessor(entity, null));
            List<String> tooltip = new ArrayList<>();
            // Passes a null plugin config, where Jade hands providers its own config.
            for (IEntityComponentProvider client : clients) client.appendTooltip(line -> tooltip.add(line.getString()), new EntityAccessor(entity, data), null);
            lines.add(entity.m_32055_() + " " + tooltip);
        }
        return lines;
    }
}
