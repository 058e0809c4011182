// Stand-in for Minecraft's ResourceLocation: a "namespace:path" name, in "minecraft" when no namespace is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String name) {
        this.name = name.contains(":") ? name : "minecraft:" + name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
