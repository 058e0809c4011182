/*
 * Empty @Mod entry class that Forge constructs for mod id better_t.
 */
package net.mcreator.bettert;

import net.minecraftforge.fml.common.Mod;

@Mod("better_t")
public class BetterTMod {
}
