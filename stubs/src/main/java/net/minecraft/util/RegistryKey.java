// Stand-in for Minecraft's RegistryKey: one key for each registry and location, so that keys of the same names are equal.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation location) {
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
        String name = (registry == null ? "" : registry.location + "/") + location;
        return (RegistryKey<T>) KEYS.computeIfAbsent(name, key -> new RegistryKey<>(location));
    }

    public ResourceLocation func_240901_a_() {
        return this.location;
    }
}
