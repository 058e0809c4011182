// Stand-in for Minecraft's World: a dimension's key and its game time.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/**
 * Game time here starts at zero and is not restored from saved level data.
 */
public class World {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));

    private final RegistryKey<World> key;
    private long gameTime;

    public World(RegistryKey<World> key) {
        this.key = key;
    }

    public RegistryKey<World> func_234923_W_() {
        return this.key;
    }

    public long func_82737_E() {
        return this.gameTime;
    }

    public void tick() {
        this.gameTime++;
    }
}
