// Stand-in for Minecraft's DimensionSavedDataManager: a world's saved data by name, written when the world saves.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();
    private final Map<String, CompoundNBT> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
        WorldSavedData data = this.loaded.get(name);
        if (data == null) {
            data = supplier.get();
            if (this.saved.containsKey(name))
                data.func_76184_a(this.saved.get(name));
            this.loaded.put(name, data);
        }
        return (T) data;
    }

    // Writes each dirty data under its name and forgets what is loaded, as when the server stops.
    public void save() {
        for (WorldSavedData data : this.loaded.values()) {
            if (data.dirty)
                this.saved.put(data.name, data.func_189551_b(new CompoundNBT()));
        }
        this.loaded.clear();
    }
}
