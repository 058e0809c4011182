/*
 * Implements a /back command that returns a player to where they last died, with an optional
 * stand-still warmup and a per-player cooldown. Death events write the position and dimension into
 * the player's PlayerPersisted compound, and the clone handler carries that compound over to the
 * respawned player. Running /back either teleports at once or queues a PendingTeleport in
 * PENDING_BACKS. The END phase of each player tick then checks that entry for movement and
 * dimension changes until its finish tick arrives. Warmup and cooldown lengths come from
 * BackSettingsData, the cooldown end is stored per player as an absolute tick from getServerTicks,
 * and operator commands reset cooldowns or change the settings.
 */
package net.mcreator.bettert;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.block.PortalInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "better_t", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BackCommandHandler {
    /**
     * Keys inside the PlayerPersisted compound; KEY_COOLDOWN_END holds an absolute tick compared
     * against getServerTicks, not a duration.
     */
    private static final String KEY_X = "back_x";
    private static final String KEY_Y = "back_y";
    private static final String KEY_Z = "back_z";
    private static final String KEY_DIM = "back_dim";
    private static final String KEY_HAS = "back_has_pos";
    private static final String KEY_COOLDOWN_END = "back_cooldown_end";

    /**
     * Squared distance, so a player may drift up to 0.1 blocks from the start point (0.1 squared
     * is 0.01) before the warmup cancels.
     */
    private static final double MOVE_TOLERANCE_SQR = 0.01D;
    /**
     * Warmups in progress, keyed by player UUID and held only in memory; there is at most one
     * entry per player because runBack refuses a second while one exists.
     */
    private static final Map<UUID, PendingTeleport> PENDING_BACKS = new HashMap<>();

    /**
     * Snapshot taken when a warmup starts: where the player stood, where they will go, and the
     * tick at which the teleport fires.
     */
    private static class PendingTeleport {
        private final double startX;
        private final double startY;
        private final double startZ;
        private final RegistryKey<World> startDimension;

        private final double targetX;
        private final double targetY;
        private final double targetZ;
        private final RegistryKey<World> targetDimension;

        private final long finishTick;
        /**
         * Last whole second announced. It starts at the warmup length, which runBack has already
         * announced, so the tick handler sends a message only when the rounded-up seconds drop
         * below it.
         */
        private int lastCountdownSecond;

        private PendingTeleport(double startX, double startY, double startZ, RegistryKey<World> startDimension,
                double targetX, double targetY, double targetZ, RegistryKey<World> targetDimension,
                long finishTick, int initialCountdownSeconds) {
            this.startX = startX;
            this.startY = startY;
            this.startZ = startZ;
            this.startDimension = startDimension;

            this.targetX = targetX;
            this.targetY = targetY;
            this.targetZ = targetZ;
            this.targetDimension = targetDimension;

            this.finishTick = finishTick;
            this.lastCountdownSecond = initialCountdownSeconds;
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // /back takes no arguments. The reset and settings commands check operator rights inside
        // their handlers, not in the command tree, so any source can reach them and is denied
        // there.
        event.getDispatcher().register(
                Commands.func_197057_a("back")
                        .executes(BackCommandHandler::runBack)
        );

        event.getDispatcher().register(
                Commands.func_197057_a("backreset")
                        .executes(BackCommandHandler::runBackResetSelf)
                        .then(Commands.func_197056_a("player", EntityArgument.func_197096_c())
                                .executes(BackCommandHandler::runBackResetTarget))
        );

        event.getDispatcher().register(
                Commands.func_197057_a("backsetwarmup")
                        .then(Commands.func_197056_a("seconds", IntegerArgumentType.integer(0, 3600))
                                .executes(BackCommandHandler::runBackSetWarmup))
        );

        event.getDispatcher().register(
                Commands.func_197057_a("backsetcooldown")
                        .then(Commands.func_197056_a("seconds", IntegerArgumentType.integer(0, 86400))
                                .executes(BackCommandHandler::runBackSetCooldown))
        );
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayerEntity))
            return;

        ServerPlayerEntity player = (ServerPlayerEntity) event.getEntityLiving();

        // Dying cancels any warmup, so a queued teleport never fires for the respawned player.
        PENDING_BACKS.remove(player.func_110124_au());

        // Overwrites the previous location, so only the most recent death is kept. The dimension
        // is saved as its resource location string so that runBack can rebuild the registry key.
        CompoundNBT persisted = player.getPersistentData().func_74775_l("PlayerPersisted");

        persisted.func_74780_a(KEY_X, player.func_226277_ct_());
        persisted.func_74780_a(KEY_Y, player.func_226278_cu_());
        persisted.func_74780_a(KEY_Z, player.func_226281_cx_());
        persisted.func_74778_a(KEY_DIM, player.func_130014_f_().func_234923_W_().func_240901_a_().toString());
        persisted.func_74757_a(KEY_HAS, true);

        player.getPersistentData().func_218657_a("PlayerPersisted", persisted);
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // Only a respawn after death copies the compound; without the copy the saved location and
        // cooldown end would stay on the old player object.
        if (!event.isWasDeath())
            return;

        CompoundNBT old = event.getOriginal().getPersistentData().func_74775_l("PlayerPersisted");
        event.getPlayer().getPersistentData().func_218657_a("PlayerPersisted", old.func_74737_b());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!(event.player instanceof ServerPlayerEntity))
            return;

        ServerPlayerEntity player = (ServerPlayerEntity) event.player;

        // Checks run once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END)
            return;

        PendingTeleport pending = PENDING_BACKS.get(player.func_110124_au());
        if (pending == null)
            return;

        // Any change of world cancels the warmup, since the start position only has meaning in the
        // start dimension.
        if (!player.func_130014_f_().func_234923_W_().equals(pending.startDimension)) {
            PENDING_BACKS.remove(player.func_110124_au());
            sendPlayerMessage(player, errorMessage("/back canceled because your dimension changed."));
            return;
        }

        // Worked example: moving 0.08 blocks on x gives 0.0064, under the tolerance; moving 0.11
        // gives 0.0121 and cancels.
        double dx = player.func_226277_ct_() - pending.startX;
        double dy = player.func_226278_cu_() - pending.startY;
        double dz = player.func_226281_cx_() - pending.startZ;

        if (dx * dx + dy * dy + dz * dz > MOVE_TOLERANCE_SQR) {
            PENDING_BACKS.remove(player.func_110124_au());
            sendPlayerMessage(player, errorMessage("/back canceled because you moved."));
            return;
        }

        long now = getServerTicks(player);
        long ticksLeft = pending.finishTick - now;

        if (ticksLeft > 0L) {
            // Rounded up, so 21 ticks left shows 2 and 20 ticks shows 1. A message goes out only
            // when this value falls, which gives one line per second.
            int secondsLeft = (int) Math.ceil(ticksLeft / 20.0D);

            if (secondsLeft < pending.lastCountdownSecond) {
                pending.lastCountdownSecond = secondsLeft;
                sendPlayerMessage(player, countdownMessage(secondsLeft));
            }

            return;
        }

        // The target world is looked up again when the teleport fires, and a missing world cancels
        // the entry with an error.
        ServerWorld targetWorld =
                player.func_184102_h() != null
                        ? player.func_184102_h().func_71218_a(pending.targetDimension)
                        : null;

        if (targetWorld == null) {
            PENDING_BACKS.remove(player.func_110124_au());
            sendPlayerMessage(player, errorMessage("/back failed because the saved dimension is unavailable."));
            return;
        }

        sendPlayerMessage(player, countdownMessage(0));

        // Removed before teleporting so that neither a failed teleport nor a cross-world one
        // leaves an entry for the next tick to process.
        PENDING_BACKS.remove(player.func_110124_au());

        // The cooldown starts only after a successful teleport, so a failed attempt can be retried
        // at once.
        if (completeTeleport(player, targetWorld, pending.targetX, pending.targetY, pending.targetZ)) {
            startCooldown(player);

            sendPlayerMessage(player, successMessage("Teleported to your last death location."));

            int cooldownSeconds = BackSettingsData.get(player.func_184102_h()).getCooldownSeconds();
            if (cooldownSeconds > 0) {
                sendPlayerMessage(player, infoMessage("Cooldown: " + formatDuration(cooldownSeconds) + "."));
            } else {
                sendPlayerMessage(player, infoMessage("Cooldown: none."));
            }
        } else {
            sendPlayerMessage(player, errorMessage("/back failed."));
        }
    }

    /**
     * Checks run in order: player source, no warmup already queued, a saved location, cooldown
     * expired, target world loaded. Each failure messages the player, except for a non-player
     * source, and returns 0.
     */
    private static int runBack(CommandContext<CommandSource> context) {
        if (!(context.getSource().func_197022_f() instanceof ServerPlayerEntity)) {
            return 0;
        }

        ServerPlayerEntity player = (ServerPlayerEntity) context.getSource().func_197022_f();

        if (PENDING_BACKS.containsKey(player.func_110124_au())) {
            sendPlayerMessage(player, warnMessage("/back is already preparing. Stand still."));
            return 0;
        }

        CompoundNBT persisted = player.getPersistentData().func_74775_l("PlayerPersisted");

        if (!persisted.func_74767_n(KEY_HAS)) {
            sendPlayerMessage(player, errorMessage("You have no saved death location yet."));
            return 0;
        }

        long now = getServerTicks(player);
        // Reads 0 when no cooldown was ever set or it was reset; 0 is never greater than the
        // current tick, so /back is allowed.
        long cooldownEnd = persisted.func_74763_f(KEY_COOLDOWN_END);

        if (cooldownEnd > now) {
            long ticksLeft = cooldownEnd - now;
            // Integer ceiling: 21 ticks gives (21 + 19) / 20 = 2 seconds, and 20 ticks gives 1.
            long secondsLeft = (ticksLeft + 19L) / 20L;
            sendPlayerMessage(player, warnMessage("You must wait " + formatDuration((int) secondsLeft) + " before using /back again."));
            return 0;
        }

        double x = persisted.func_74769_h(KEY_X);
        // The saved Y is raised by one block before use, for both the instant and the queued
        // teleport.
        double y = persisted.func_74769_h(KEY_Y) + 1.0D;
        double z = persisted.func_74769_h(KEY_Z);

        ResourceLocation dimId = new ResourceLocation(persisted.func_74779_i(KEY_DIM));
        // Built from the saved string; a dimension the server does not have yields a null world
        // below.
        RegistryKey<World> targetKey = RegistryKey.func_240903_a_(Registry.field_239699_ae_, dimId);

        ServerWorld targetWorld =
                player.func_184102_h() != null
                        ? player.func_184102_h().func_71218_a(targetKey)
                        : null;

        if (targetWorld == null) {
            sendPlayerMessage(player, errorMessage("Saved death dimension is not available."));
            return 0;
        }

        BackSettingsData settings = BackSettingsData.get(player.func_184102_h());
        int warmupSeconds = settings.getWarmupSeconds();
        long warmupTicks = settings.getWarmupTicks();

        // A warmup of 0 teleports at once and never touches PENDING_BACKS.
        if (warmupTicks <= 0L) {
            if (completeTeleport(player, targetWorld, x, y, z)) {
                startCooldown(player);
                sendPlayerMessage(player, successMessage("Teleported to your last death location."));

                int cooldownSeconds = settings.getCooldownSeconds();
                if (cooldownSeconds > 0) {
                    sendPlayerMessage(player, infoMessage("Cooldown: " + formatDuration(cooldownSeconds) + "."));
                } else {
                    sendPlayerMessage(player, infoMessage("Cooldown: none."));
                }

                return 1;
            }

            sendPlayerMessage(player, errorMessage("/back failed."));
            return 0;
        }

        // The finish tick is now plus warmupTicks; for example, a 10 second warmup started at tick
        // 1000 fires at tick 1200. The start snapshot is the player's position when the command
        // ran.
        PENDING_BACKS.put(
                player.func_110124_au(),
                new PendingTeleport(
                        player.func_226277_ct_(),
                        player.func_226278_cu_(),
                        player.func_226281_cx_(),
                        player.func_130014_f_().func_234923_W_(),
                        x,
                        y,
                        z,
                        targetKey,
                        now + warmupTicks,
                        warmupSeconds
                )
        );

        sendPlayerMessage(player, infoMessage("Stand still for " + formatDuration(warmupSeconds) + " to teleport to your last death location."));
        sendPlayerMessage(player, countdownMessage(warmupSeconds));

        return 1;
    }

    private static int runBackResetSelf(CommandContext<CommandSource> context) {
        if (!isOperator(context.getSource())) {
            deny(context.getSource());
            return 0;
        }

        if (!(context.getSource().func_197022_f() instanceof ServerPlayerEntity)) {
            return 0;
        }

        ServerPlayerEntity player = (ServerPlayerEntity) context.getSource().func_197022_f();
        // Sets the end tick to 0, which is never greater than the current tick, so the next /back
        // passes the cooldown check.
        clearCooldown(player);

        sendPlayerMessage(player, successMessage("Your /back cooldown has been reset."));
        return 1;
    }

    private static int runBackResetTarget(CommandContext<CommandSource> context) throws CommandSyntaxException {
        if (!isOperator(context.getSource())) {
            deny(context.getSource());
            return 0;
        }

        ServerPlayerEntity target = EntityArgument.func_197089_d(context, "player");
        clearCooldown(target);

        if (context.getSource().func_197022_f() instanceof ServerPlayerEntity) {
            sendPlayerMessage((ServerPlayerEntity) context.getSource().func_197022_f(),
                    successMessage("Reset /back cooldown for " + target.func_146103_bH().getName() + "."));
        } else {
            sendSourceMessage(context.getSource(), successMessage("Reset /back cooldown for " + target.func_146103_bH().getName() + "."), true);
        }

        // Identity comparison: the target is told only when someone else reset it, so a player
        // resetting themselves gets a single message.
        if (context.getSource().func_197022_f() != target) {
            sendPlayerMessage(target, infoMessage("Your /back cooldown was reset by an operator."));
        }

        return 1;
    }

    private static int runBackSetWarmup(CommandContext<CommandSource> context) {
        if (!isOperator(context.getSource())) {
            deny(context.getSource());
            return 0;
        }

        int seconds = IntegerArgumentType.getInteger(context, "seconds");
        // Settings are shared server-wide, so this changes the warmup for every player's next
        // /back; warmups already queued keep their finish tick.
        BackSettingsData settings = BackSettingsData.get(context.getSource().func_197028_i());
        settings.setWarmupSeconds(seconds);

        sendSourceMessage(context.getSource(), successMessage("Set /back warmup to " + formatDuration(seconds) + "."), true);
        return 1;
    }

    private static int runBackSetCooldown(CommandContext<CommandSource> context) {
        if (!isOperator(context.getSource())) {
            deny(context.getSource());
            return 0;
        }

        int seconds = IntegerArgumentType.getInteger(context, "seconds");
        BackSettingsData settings = BackSettingsData.get(context.getSource().func_197028_i());
        // Applies only to cooldowns started after this; end ticks already stored on players are
        // not recomputed.
        settings.setCooldownSeconds(seconds);

        sendSourceMessage(context.getSource(), successMessage("Set /back cooldown to " + formatDuration(seconds) + "."), true);
        return 1;
    }

    // Tries the permission checks of several mappings by reflection; a source without an entity counts as an operator.
    private static boolean isOperator(CommandSource source) {
        // Each attempt returns only when the call yields a Boolean. A missing method or any
        // exception falls through to the next attempt, and every check is made at permission level
        // 2.
        try {
            Method m = source.getClass().getMethod("hasPermission", int.class);
            Object result = m.invoke(source, 2);
            if (result instanceof Boolean)
                return (Boolean) result;
        } catch (Exception ignored) {
        }

        try {
            Method m = source.getClass().getMethod("func_197034_c", int.class);
            Object result = m.invoke(source, 2);
            if (result instanceof Boolean)
                return (Boolean) result;
        } catch (Exception ignored) {
        }

        if (source.func_197022_f() == null) {
            return true;
        }

        if (source.func_197022_f() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) source.func_197022_f();

            try {
                Method m = player.getClass().getMethod("hasPermissions", int.class);
                Object result = m.invoke(player, 2);
                if (result instanceof Boolean)
                    return (Boolean) result;
            } catch (Exception ignored) {
            }

            try {
                Method m = player.getClass().getMethod("hasPermission", int.class);
                Object result = m.invoke(player, 2);
                if (result instanceof Boolean)
                    return (Boolean) result;
            } catch (Exception ignored) {
            }

            try {
                Method m = source.func_197028_i().func_184103_al().getClass()
                        .getMethod("canSendCommands", GameProfile.class);
                Object result = m.invoke(source.func_197028_i().func_184103_al(), player.func_146103_bH());
                if (result instanceof Boolean)
                    return (Boolean) result;
            } catch (Exception ignored) {
            }

            return false;
        }

        return false;
    }

    /**
     * Non-player sources get no denial message.
     */
    private static void deny(CommandSource source) {
        if (source.func_197022_f() instanceof ServerPlayerEntity) {
            sendPlayerMessage((ServerPlayerEntity) source.func_197022_f(), errorMessage("You do not have permission to use this command."));
        }
    }

    /**
     * Leaves the saved death location untouched; only the cooldown is cleared.
     */
    private static void clearCooldown(ServerPlayerEntity player) {
        CompoundNBT persisted = player.getPersistentData().func_74775_l("PlayerPersisted");
        persisted.func_74772_a(KEY_COOLDOWN_END, 0L);
        player.getPersistentData().func_218657_a("PlayerPersisted", persisted);
    }

    private static void startCooldown(ServerPlayerEntity player) {
        BackSettingsData settings = BackSettingsData.get(player.func_184102_h());

        CompoundNBT persisted = player.getPersistentData().func_74775_l("PlayerPersisted");
        // The end tick is the current tick plus cooldownSeconds * 20; for example, 300 seconds at
        // tick 5000 gives 11000. A cooldown of 0 stores the current tick, which runBack's strict
        // greater-than check already treats as expired.
        persisted.func_74772_a(KEY_COOLDOWN_END, getServerTicks(player) + settings.getCooldownTicks());
        player.getPersistentData().func_218657_a("PlayerPersisted", persisted);
    }

    // Same-world teleport first, then cross-world teleport, then a dimension change with a fixed portal position.
    private static boolean completeTeleport(ServerPlayerEntity player, ServerWorld targetWorld,
            double x, double y, double z) {
        // Each branch returns true as soon as its reflective call completes without throwing. An
        // exception from the invoked method itself also falls through to the next branch.
        try {
            if (player.func_130014_f_() == targetWorld) {
                Method m = player.getClass().getMethod("func_223102_j", double.class, double.class, double.class);
                m.invoke(player, x, y, z);
                return true;
            }
        } catch (Exception ignored) {
        }

        try {
            Method m = player.getClass().getMethod(
                    "teleportTo",
                    ServerWorld.class,
                    double.class,
                    double.class,
                    double.class,
                    float.class,
                    float.class
            );
            m.invoke(player, targetWorld, x, y, z, 0.0F, 0.0F);
            return true;
        } catch (Exception ignored) {
        }

        try {
            Method m = player.getClass().getMethod(
                    "changeDimension",
                    ServerWorld.class,
                    ITeleporter.class
            );

            // The teleporter ignores the default portal lookup and supplies the target coordinates
            // with zero velocity and zero rotation.
            m.invoke(player, targetWorld, new ITeleporter() {
                @Override
                public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld,
                        Function<ServerWorld, PortalInfo> defaultPortalInfo) {
                    return new PortalInfo(new Vector3d(x, y, z), Vector3d.field_186680_a, 0.0F, 0.0F);
                }
            });

            return true;
        } catch (Exception ignored) {
        }

        // Returns false only when all three attempts threw; callers then report failure and start
        // no cooldown.
        return false;
    }

    /**
     * One clock serves every dimension, so warmup and cooldown ticks stay comparable when the
     * player changes world. Returns 0 when the server or that world is missing.
     */
    private static long getServerTicks(ServerPlayerEntity player) {
        if (player.func_184102_h() != null && player.func_184102_h().func_71218_a(World.field_234918_g_) != null) {
            return player.func_184102_h().func_71218_a(World.field_234918_g_).func_82737_E();
        }

        return 0L;
    }

    private static void sendPlayerMessage(ServerPlayerEntity player, IFormattableTextComponent message) {
        player.func_145747_a(message, player.func_110124_au());
    }

    /**
     * Player sources are messaged directly and the broadcast flag is ignored for them; the cast
     * holds because every caller passes a formattable component. Other sources try the reflective
     * methods in order, and the last resort sends to the server with a random UUID.
     */
    private static void sendSourceMessage(CommandSource source, ITextComponent message, boolean broadcast) {
        if (source.func_197022_f() instanceof ServerPlayerEntity) {
            sendPlayerMessage((ServerPlayerEntity) source.func_197022_f(), (IFormattableTextComponent) message);
            return;
        }

        try {
            Method m = source.getClass().getMethod("sendSuccess", ITextComponent.class, boolean.class);
            m.invoke(source, message, broadcast);
            return;
        } catch (Exception ignored) {
        }

        try {
            Method m = source.getClass().getMethod("func_197030_a", ITextComponent.class, boolean.class);
            m.invoke(source, message, broadcast);
            return;
        } catch (Exception ignored) {
        }

        try {
            Method m = source.func_197028_i().getClass().getMethod("sendMessage", ITextComponent.class, UUID.class);
            m.invoke(source.func_197028_i(), message, UUID.randomUUID());
        } catch (Exception ignored) {
        }
    }

    /**
     * Splits the total into minutes and seconds with singular forms. For example, 125 gives "2
     * minutes 5 seconds", 60 gives "1 minute", and 0 or less gives "0 seconds".
     */
    private static String formatDuration(int totalSeconds) {
        if (totalSeconds <= 0) {
            return "0 seconds";
        }

        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        if (minutes > 0 && seconds > 0) {
            return minutes + (minutes == 1 ? " minute " : " minutes ") + seconds + (seconds == 1 ? " second" : " seconds");
        }

        if (minutes > 0) {
            return minutes + (minutes == 1 ? " minute" : " minutes");
        }

        return seconds + (seconds == 1 ? " second" : " seconds");
    }

    /**
     * Shared header for every message; each helper below builds a new prefix and appends its
     * coloured text to it.
     */
    private static IFormattableTextComponent prefix() {
        return new StringTextComponent("[")
                .func_240699_a_(TextFormatting.DARK_GRAY)
                .func_230529_a_(new StringTextComponent("Back").func_240701_a_(TextFormatting.GOLD, TextFormatting.BOLD))
                .func_230529_a_(new StringTextComponent("] ").func_240699_a_(TextFormatting.DARK_GRAY));
    }

    private static IFormattableTextComponent infoMessage(String text) {
        return prefix().func_230529_a_(new StringTextComponent(text).func_240699_a_(TextFormatting.YELLOW));
    }

    private static IFormattableTextComponent successMessage(String text) {
        return prefix().func_230529_a_(new StringTextComponent(text).func_240699_a_(TextFormatting.GREEN));
    }

    private static IFormattableTextComponent warnMessage(String text) {
        return prefix().func_230529_a_(new StringTextComponent(text).func_240699_a_(TextFormatting.GOLD));
    }

    private static IFormattableTextComponent errorMessage(String text) {
        return prefix().func_230529_a_(new StringTextComponent(text).func_240699_a_(TextFormatting.RED));
    }

    /**
     * Used for the warmup countdown, including a final 0 sent just before the teleport fires.
     */
    private static IFormattableTextComponent countdownMessage(int seconds) {
        return prefix()
                .func_230529_a_(new StringTextComponent("Teleporting in ").func_240699_a_(TextFormatting.GRAY))
                .func_230529_a_(new StringTextComponent(String.valueOf(seconds)).func_240701_a_(TextFormatting.AQUA, TextFormatting.BOLD))
                .func_230529_a_(new StringTextComponent("... Stand still.").func_240699_a_(TextFormatting.GRAY));
    }
}
