// Stand-in for Minecraft's PortalInfo: where a dimension change puts an entity.
package net.minecraft.block;

import net.minecraft.util.math.vector.Vector3d;

public class PortalInfo {
    public final Vector3d pos;

    public PortalInfo(Vector3d pos, Vector3d motion, float yaw, float pitch) {
        this.pos = pos;
    }
}
