// Stand-in for the Minecraft server and Forge's mod loader: loads mods, posts their events and runs what players type.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
    private static final String USAGE = "usage: join NAME [op] | NAME /COMMAND ARGS | /COMMAND ARGS"
            + " | move NAME DIMENSION X Y Z | die NAME | tick [N] | where NAME | restart";

    private final PrintStream out;
    private final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();
    private final Map<String, ServerPlayerEntity> players = new LinkedHashMap<>();
    private final Map<String, Integer> permissionLevels = new HashMap<>();
    private final List<Method> handlers = new ArrayList<>();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    // Starts with the three worlds and the mods at modPaths (jars or class folders) loaded.
    public MinecraftServer(PrintStream out, String... modPaths) throws Exception {
        this.out = out;
        for (String name : new String[] {"overworld", "the_nether", "the_end"})
            this.worlds.put(dimension(name), new ServerWorld(dimension(name)));
        for (String path : modPaths)
            load(new File(path));
        // Commands are registered once, at start; Minecraft and Forge post RegisterCommandsEvent
        // again when data packs are reloaded.
        post(new RegisterCommandsEvent(this.dispatcher));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = null;
        try {
            server = new MinecraftServer(System.out, args);
        } catch (IllegalStateException e) {
            System.err.println("Refused to start: " + e.getMessage());
            System.exit(1);
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.handle(line);
            } catch (NumberFormatException e) {
                System.out.println(USAGE);
            }
        }
    }

    // As Forge does: reads the modIds of META-INF/mods.toml, constructs each mod's @Mod class and
    // registers the static @SubscribeEvent methods of its @Mod.EventBusSubscriber classes on the FORGE bus.
    private void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        URL toml = loader.findResource("META-INF/mods.toml");
        if (toml == null)
            throw new IllegalStateException(file + " has no META-INF/mods.toml");

        Set<String> modIds = new HashSet<>();
        try (Scanner scanner = new Scanner(toml.openStream(), "UTF-8")) {
            while (scanner.findWithinHorizon("modId\\s*=\\s*\"([^\"]+)\"", 0) != null)
                modIds.add(scanner.match().group(1));
        }

        List<String> entries = new ArrayList<>();
        if (file.isDirectory()) {
            try (Stream<Path> paths = Files.walk(file.toPath())) {
                paths.forEach(path -> entries.add(file.toPath().relativize(path).toString().replace(File.separatorChar, '/')));
            }
        } else {
            try (JarFile jar = new JarFile(file)) {
                jar.stream().forEach(entry -> entries.add(entry.getName()));
            }
        }

        Set<String> unconstructed = new HashSet<>(modIds);
        for (String entry : entries) {
            if (!entry.endsWith(".class"))
                continue;
            Class<?> type = Class.forName(entry.substring(0, entry.length() - 6).replace('/', '.'), false, loader);

            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && unconstructed.remove(mod.value()))
                type.getDeclaredConstructor().newInstance();

            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers on the MOD bus are skipped; Forge registers them on the mod's own event
            // bus.
            if (subscriber != null && modIds.contains(subscriber.modid()) && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) {
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                        this.handlers.add(method);
                }
            }
        }

        if (!unconstructed.isEmpty())
            throw new IllegalStateException(file + " has no @Mod class for " + unconstructed);
    }

    // Calls each handler whose parameter type accepts the event.
    private void post(Object event) throws Exception {
        // Handlers run in the order they were found; Forge's bus orders them by priority and skips
        // canceled events for handlers that do not ask for them.
        for (Method handler : this.handlers) {
            if (handler.getParameterTypes()[0].isInstance(event))
                handler.invoke(null, event);
        }
    }

    // Runs one typed line: a command of a player or of the console, or what a player does.
    public void handle(String line) throws Exception {
        line = line.trim();
        String[] words = line.split("\\s+");
        ServerPlayerEntity named = this.players.get(words.length > 1 ? words[1] : "");

        if (words[0].startsWith("/")) {
            execute(new CommandSource(null, this, 4), "Server", line.substring(1));
        } else if (words.length > 1 && words[1].startsWith("/") && this.players.containsKey(words[0])) {
            execute(new CommandSource(this.players.get(words[0]), this, this.permissionLevels.get(words[0])),
                    words[0], line.substring(words[0].length()).trim().substring(1));
        } else if (words[0].equals("join") && (words.length == 2 || words.length == 3 && words[2].equals("op"))) {
            this.permissionLevels.put(words[1], words.length == 3 ? 4 : 0);
            this.players.put(words[1], new ServerPlayerEntity(new GameProfile(UUID.randomUUID(), words[1]), this));
            this.out.println(words[1] + " joined the game");
        } else if (words[0].equals("move") && named != null && words.length == 6 && func_71218_a(dimension(words[2])) != null) {
            named.moveTo(func_71218_a(dimension(words[2])),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
        } else if (words[0].equals("die") && named != null) {
            post(new LivingDeathEvent(named));
            ServerPlayerEntity respawned = new ServerPlayerEntity(named.func_146103_bH(), this);
            post(new PlayerEvent.Clone(respawned, named, true));
            this.players.put(words[1], respawned);
            this.out.println(words[1] + " died");
        } else if (words[0].equals("tick") && words.length <= 2) {
            // Each tick fires only the players' START and END events, back to back; a real server
            // also fires server and world tick events and updates each player between the two.
            for (int tick = words.length == 2 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
                this.worlds.values().forEach(World::tick);
                for (ServerPlayerEntity player : this.players.values()) {
                    post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                    post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                }
            }
        } else if (words[0].equals("where") && named != null) {
            this.out.println(words[1] + " is in " + named.func_130014_f_().func_234923_W_().func_240901_a_() + " at "
                    + named.func_226277_ct_() + " " + named.func_226278_cu_() + " " + named.func_226281_cx_());
        } else if (line.equals("restart")) {
            func_71218_a(World.field_234918_g_).func_217481_x().save();
        } else {
            this.out.println(USAGE);
        }
    }

    private void execute(CommandSource source, String who, String command) {
        try {
            this.dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            // Only the exception's message is printed; Minecraft also shows the typed command up
            // to the failing spot, marked with <--[HERE].
            print(who, e.getMessage());
        }
    }

    private static RegistryKey<World> dimension(String name) {
        return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
    }

    public ServerWorld func_71218_a(RegistryKey<World> key) {
        return this.worlds.get(key);
    }

    /**
     * Gives a map of online players by name; Minecraft's method returns a PlayerList object.
     */
    public Map<String, ServerPlayerEntity> func_184103_al() {
        return this.players;
    }

    public void print(String who, String text) {
        this.out.println("[" + who + "] " + text);
    }
}
