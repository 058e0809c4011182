// Stand-in for Minecraft's EntityArgument: a player named by a word, looked up among the online players.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197096_c() {
        return new EntityArgument();
    }

    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        ServerPlayerEntity player = context.getSource().func_197028_i().func_184103_al().get((String) context.getArgument(name));
        if (player == null)
            throw new CommandSyntaxException("No player was found");
        return player;
    }

    @Override
    public String parse(String word) {
        // Takes the word as a name only; Minecraft's entity argument also parses selectors such as
        // @p.
        return word;
    }
}
