// Stand-in for Minecraft's namespaced id.
package net.minecraft.resources;

public class ResourceLocation {
    public ResourceLocation(String namespace, String path) {
    }
}
