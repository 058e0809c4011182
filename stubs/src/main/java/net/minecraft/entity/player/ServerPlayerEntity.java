// Stand-in for Minecraft's ServerPlayerEntity: a player with its profile, world, position and persistent data.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.block.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class ServerPlayerEntity extends Entity {
    private final GameProfile profile;
    private final MinecraftServer server;
    private final CompoundNBT persistentData = new CompoundNBT();
    private ServerWorld world;
    private double x;
    private double y;
    private double z;

    // A new player stands at the overworld's spawn, 0 64 0.
    public ServerPlayerEntity(GameProfile profile, MinecraftServer server) {
        this.profile = profile;
        this.server = server;
        // A player, new or respawned, always starts at 0 64 0 in the overworld; Minecraft places
        // players at a spawn point.
        moveTo(server.func_71218_a(World.field_234918_g_), 0.0D, 64.0D, 0.0D);
    }

    public void moveTo(ServerWorld world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_223102_j(double x, double y, double z) {
        moveTo(this.world, x, y, z);
    }

    public void changeDimension(ServerWorld destination, ITeleporter teleporter) {
        // The fallback keeps the current coordinates, unlike Minecraft's, which finds or builds a
        // portal in the destination.
        PortalInfo info = teleporter.getPortalInfo(this, destination,
                world -> new PortalInfo(new Vector3d(this.x, this.y, this.z), Vector3d.field_186680_a, 0.0F, 0.0F));
        moveTo(destination, info.pos.x, info.pos.y, info.pos.z);
    }

    public UUID func_110124_au() {
        return this.profile.getId();
    }

    public CompoundNBT getPersistentData() {
        return this.persistentData;
    }

    public double func_226277_ct_() {
        return this.x;
    }

    public double func_226278_cu_() {
        return this.y;
    }

    public double func_226281_cx_() {
        return this.z;
    }

    public World func_130014_f_() {
        return this.world;
    }

    public MinecraftServer func_184102_h() {
        return this.server;
    }

    public GameProfile func_146103_bH() {
        return this.profile;
    }

    public void func_145747_a(ITextComponent message, UUID sender) {
        this.server.print(this.profile.getName(), message.getString());
    }
}
