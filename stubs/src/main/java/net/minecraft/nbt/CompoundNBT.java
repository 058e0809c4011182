// Stand-in for Minecraft's CompoundNBT: named values, where an absent key reads as 0, "" or false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> tags = new HashMap<>();

    public CompoundNBT func_74775_l(String key) {
        Object tag = this.tags.get(key);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    public void func_218657_a(String key, CompoundNBT value) {
        this.tags.put(key, value);
    }

    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        this.tags.forEach((key, tag) -> copy.tags.put(key, tag instanceof CompoundNBT ? ((CompoundNBT) tag).func_74737_b() : tag));
        return copy;
    }

    public void func_74780_a(String key, double value) {
        this.tags.put(key, value);
    }

    public double func_74769_h(String key) {
        return (Double) this.tags.getOrDefault(key, 0.0D);
    }

    public void func_74778_a(String key, String value) {
        this.tags.put(key, value);
    }

    public String func_74779_i(String key) {
        return (String) this.tags.getOrDefault(key, "");
    }

    public void func_74757_a(String key, boolean value) {
        this.tags.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return (Boolean) this.tags.getOrDefault(key, false);
    }

    public void func_74772_a(String key, long value) {
        this.tags.put(key, value);
    }

    public long func_74763_f(String key) {
        return (Long) this.tags.getOrDefault(key, 0L);
    }

    public void func_74768_a(String key, int value) {
        this.tags.put(key, value);
    }

    public int func_74762_e(String key) {
        // Like every getter here, this cast throws ClassCastException when the key holds another
        // type; Minecraft's getters convert any stored number and give the default for other tags.
        return (Integer) this.tags.getOrDefault(key, 0);
    }
}
