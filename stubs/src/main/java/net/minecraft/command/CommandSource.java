// Stand-in for Minecraft's CommandSource: who typed a command (no entity at the console), on which server, at which permission level.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final Entity entity;
    private final MinecraftServer server;
    private final int level;

    public CommandSource(Entity entity, MinecraftServer server, int level) {
        this.entity = entity;
        this.server = server;
        this.level = level;
    }

    public Entity func_197022_f() {
        return this.entity;
    }

    public MinecraftServer func_197028_i() {
        return this.server;
    }

    public boolean func_197034_c(int level) {
        return this.level >= level;
    }

    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        this.server.print("Server", message.getString());
    }
}
