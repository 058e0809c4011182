/*
 * Checks the exact chat lines of the /back commands by typing lines into a MinecraftServer that
 * has loaded the mod. A line starting with / runs as the console at operator level, "NAME /cmd"
 * runs as that player, and join, move, die, tick, where and restart act on the world. The tests
 * cover returning to the last death location, the cooldown and warmup timers and what cancels a
 * warmup, operator-only reset and settings, argument bounds, and settings kept across restart.
 */
package net.mcreator.bettert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BackCommandHandlerTest {
    /**
     * The server prefixes each line with the name of the player it is printed to.
     */
    private static final String DENIED = "[Alex] [Back] You do not have permission to use this command.\n";

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private MinecraftServer server;

    @BeforeEach
    void startServerWithTheMod() throws Exception {
        // A fresh server is built before every test, loading the compiled mod from target/classes;
        // without META-INF/mods.toml there, the constructor throws.
        server = new MinecraftServer(new PrintStream(output, true), "target/classes");
    }

    // Runs the lines on the server and returns what they printed.
    private String run(String... lines) throws Exception {
        // Clearing first makes the result hold only what these lines printed, not the output of
        // earlier calls.
        output.reset();
        for (String line : lines)
            server.handle(line);
        return output.toString();
    }

    @Test
    void backReturnsToTheDeathLocation() throws Exception {
        // Warmup 0 makes /back act at once, with no ticks needed; this first /back comes before
        // any death, so nothing is saved yet.
        run("join Alex", "/backsetwarmup 0");
        assertEquals("[Alex] [Back] You have no saved death location yet.\n", run("Alex /back"));

        run("move Alex the_nether 10 70 -5", "die Alex");
        // No cooldown was set, so the default of 5 minutes is applied after the teleport.
        assertEquals("[Alex] [Back] Teleported to your last death location.\n[Alex] [Back] Cooldown: 5 minutes.\n", run("Alex /back"));
        // The test expects y one above the death spot (71 for 70), with x and z kept.
        assertEquals("Alex is in minecraft:the_nether at 10.0 71.0 -5.0\n", run("where Alex"));
    }

    @Test
    void cooldownRefusesBackUntilItsTicksHavePassed() throws Exception {
        // A 61-second cooldown is shown as 1 minute 1 second.
        run("join Alex", "/backsetwarmup 0", "/backsetcooldown 61", "die Alex");
        assertTrue(run("Alex /back").contains("Cooldown: 1 minute 1 second."));
        assertEquals("[Alex] [Back] You must wait 1 minute 1 second before using /back again.\n", run("Alex /back"));

        // At 20 ticks a second, 61 seconds is 1220 ticks; after 1219 one tick is left and the
        // message still reads 1 second, so a part second counts as a whole one.
        run("tick 1219");
        assertEquals("[Alex] [Back] You must wait 1 second before using /back again.\n", run("Alex /back"));
        run("tick");
        assertTrue(run("Alex /back").contains("Teleported to your last death location."));
    }

    @Test
    void warmupCountsDownAndIsCanceledByMovingOrChangingDimension() throws Exception {
        // Cooldown 0 lets /back run again right after a teleport, which the cancel checks below
        // need.
        run("join Alex", "/backsetwarmup 2", "/backsetcooldown 0", "move Alex the_nether 10 70 -5", "die Alex");
        assertEquals("[Alex] [Back] Stand still for 2 seconds to teleport to your last death location.\n"
                + "[Alex] [Back] Teleporting in 2... Stand still.\n", run("Alex /back"));
        assertEquals("[Alex] [Back] /back is already preparing. Stand still.\n", run("Alex /back"));
        // A countdown step lasts 20 ticks: 19 print nothing and the 20th prints the next count.
        assertEquals("", run("tick 19"));
        assertEquals("[Alex] [Back] Teleporting in 1... Stand still.\n", run("tick"));
        // The count goes 2, 1, 0, and the teleport happens on the same tick as 0, 40 ticks after
        // /back.
        assertEquals("[Alex] [Back] Teleporting in 0... Stand still.\n[Alex] [Back] Teleported to your last death location.\n"
                + "[Alex] [Back] Cooldown: none.\n", run("tick 20"));
        assertEquals("Alex is in minecraft:the_nether at 10.0 71.0 -5.0\n", run("where Alex"));

        // Alex stands at 10 71 -5 here, so a half-block step in x is already enough to cancel.
        run("Alex /back", "move Alex the_nether 10.5 71 -5");
        assertEquals("[Alex] [Back] /back canceled because you moved.\n", run("tick"));
        // Same coordinates in another dimension, so only the dimension check can cancel.
        run("Alex /back", "move Alex the_end 10.5 71 -5");
        assertEquals("[Alex] [Back] /back canceled because your dimension changed.\n", run("tick"));
        // Nothing prints for 40 more ticks, so a canceled warmup never teleports later.
        assertEquals("", run("tick 40"));
    }

    @Test
    void backresetEndsCooldownsForOperatorsOnly() throws Exception {
        // Both die and use /back at once, so the default 5-minute cooldown then blocks both.
        run("join Op op", "join Alex", "/backsetwarmup 0", "die Op", "die Alex", "Op /back", "Alex /back");
        assertEquals(DENIED, run("Alex /backreset"));
        assertTrue(run("Alex /back").contains("You must wait"));

        assertEquals("[Op] [Back] Your /back cooldown has been reset.\n", run("Op /backreset"));
        assertTrue(run("Op /back").contains("Teleported"));
        assertEquals("[Op] [Back] Reset /back cooldown for Alex.\n[Alex] [Back] Your /back cooldown was reset by an operator.\n",
                run("Op /backreset Alex"));
        assertTrue(run("Alex /back").contains("Teleported"));
        // An unknown name comes back as a plain error to the operator, not as a [Back] message.
        assertEquals("[Op] No player was found\n", run("Op /backreset Bob"));
    }

    @Test
    void settingsAreForOperatorsAndSurviveRestart() throws Exception {
        run("join Alex", "die Alex");
        assertEquals(DENIED, run("Alex /backsetwarmup 0"));
        assertEquals(DENIED, run("Alex /backsetcooldown 0"));
        // The argument bounds refuse the value before the setting changes, and the console gets
        // the error as [Server].
        assertEquals("[Server] Integer must be from 0 to 3600, found 3601\n", run("/backsetwarmup 3601"));
        assertEquals("[Server] Integer must be from 0 to 86400, found -1\n", run("/backsetcooldown -1"));
        // No warmup was set, so /back starts the 10-second default.
        assertTrue(run("Alex /back").contains("Stand still for 10 seconds"));
        // Moving off the respawn spot at 0 64 0 cancels that pending warmup on the next tick.
        run("move Alex overworld 1 64 0", "tick");

        assertEquals("[Server] [Back] Set /back warmup to 0 seconds.\n", run("/backsetwarmup 0"));
        // Settings made before restart still apply after it: /back teleports at once and reports
        // the 61-second cooldown.
        run("/backsetcooldown 61", "restart");
        assertEquals("[Alex] [Back] Teleported to your last death location.\n[Alex] [Back] Cooldown: 1 minute 1 second.\n",
                run("Alex /back"));
    }
}
