// Stand-in for Forge's PlayerEvent, with Clone: posted when the respawned player replaces the old one.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Clone here extends nothing, unlike Forge's Clone, which is a PlayerEvent.
 */
public class PlayerEvent {
    public static class Clone {
        private final ServerPlayerEntity player;
        private final ServerPlayerEntity original;
        private final boolean wasDeath;

        public Clone(ServerPlayerEntity player, ServerPlayerEntity original, boolean wasDeath) {
            this.player = player;
            this.original = original;
            this.wasDeath = wasDeath;
        }

        public ServerPlayerEntity getPlayer() {
            return this.player;
        }

        public ServerPlayerEntity getOriginal() {
            return this.original;
        }

        public boolean isWasDeath() {
            return this.wasDeath;
        }
    }
}
