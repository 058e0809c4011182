// Stand-in for Forge's LivingDeathEvent: posted when a player dies, before it respawns.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;

public class LivingDeathEvent {
    private final Entity entity;

    public LivingDeathEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntityLiving() {
        return this.entity;
    }
}
