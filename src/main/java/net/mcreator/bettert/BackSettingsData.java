/*
 * Holds the server-wide /back warmup and cooldown lengths in seconds, saved with the world data
 * and handed out through get. Values are kept at zero or above on load and on set, and callers
 * convert them to ticks at 20 per second.
 */
package net.mcreator.bettert;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class BackSettingsData extends WorldSavedData {
    private static final String DATA_NAME = "better_t_back_settings";

    /**
     * Defaults of 10 seconds warmup and 300 seconds cooldown apply until a value is set or loaded.
     */
    private int warmupSeconds = 10;
    private int cooldownSeconds = 300;

    public BackSettingsData() {
        super(DATA_NAME);
    }

    public static BackSettingsData get(MinecraftServer server) {
        ServerWorld overworld = server.func_71218_a(World.field_234918_g_);

        // Without that world the result is a new instance not held by any storage, so changes made
        // to it are not kept.
        if (overworld == null) {
            return new BackSettingsData();
        }

        return overworld.func_217481_x().func_215752_a(BackSettingsData::new, DATA_NAME);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Negative stored values are clamped to 0, and a missing key reads as 0, which turns the
        // warmup or cooldown off.
        this.warmupSeconds = Math.max(0, nbt.func_74762_e("warmupSeconds"));
        this.cooldownSeconds = Math.max(0, nbt.func_74762_e("cooldownSeconds"));
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        nbt.func_74768_a("warmupSeconds", this.warmupSeconds);
        nbt.func_74768_a("cooldownSeconds", this.cooldownSeconds);
        return nbt;
    }

    public int getWarmupSeconds() {
        return this.warmupSeconds;
    }

    public long getWarmupTicks() {
        // Multiplied as a long, so the product cannot overflow an int; 3600 seconds gives 72000
        // ticks.
        return this.warmupSeconds * 20L;
    }

    public void setWarmupSeconds(int seconds) {
        this.warmupSeconds = Math.max(0, seconds);
        this.func_76186_a(true);
    }

    public int getCooldownSeconds() {
        return this.cooldownSeconds;
    }

    public long getCooldownTicks() {
        return this.cooldownSeconds * 20L;
    }

    public void setCooldownSeconds(int seconds) {
        this.cooldownSeconds = Math.max(0, seconds);
        this.func_76186_a(true);
    }
}
