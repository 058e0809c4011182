// Stand-in for the Minecraft server: its worlds, its online players and what it prints.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    private final PrintStream out;
    private final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();
    private final Map<String, ServerPlayerEntity> players = new LinkedHashMap<>();

    public MinecraftServer(PrintStream out) {
        this.out = out;
    }

    public ServerWorld func_71218_a(RegistryKey<World> key) {
        return this.worlds.get(key);
    }

    public Map<String, ServerPlayerEntity> func_184103_al() {
        return this.players;
    }

    public void print(String who, String text) {
        this.out.println("[" + who + "] " + text);
    }
}
