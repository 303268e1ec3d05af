/*
 * Checks both command forms, summonbiome and summon … biome, against a server built from
 * BiomeSummonerMod. Each form spawns a zombie tagged with the desert biome and sends one message.
 * A position past the world's x limit is refused with a fixed message and leaves no output or
 * entity.
 */
package com.brilalor.biomesummoner;

import static org.junit.Assert.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;

public class BiomeSummonerModTest {
    /**
     * JUnit builds a new instance for each test, so each test gets an empty message list and a
     * fresh server.
     */
    private final List<String> sent = new ArrayList<>();
    private final MinecraftServer server;

    public BiomeSummonerModTest() throws Exception {
        server = new MinecraftServer(BiomeSummonerMod.class);
    }

    private int run(String command, double x) throws CommandSyntaxException {
        return server.dispatcher.execute(command, new CommandSourceStack(server.level, new Vec3(x, 64, 0), 2, sent::add));
    }

    @Test
    public void bothCommandsSpawnTheMobInTheChosenBiome() throws CommandSyntaxException {
        assertEquals(1, run("summonbiome zombie desert", 0));
        assertEquals(1, run("summon zombie biome desert", 0));
        assertEquals(List.of("Summoned Zombie using biome minecraft:desert", "Summoned Zombie using biome minecraft:desert"), sent);
        assertEquals(2, server.level.entities.size());
        server.level.entities.forEach(mob -> assertSame(Registries.BIOME.entries.get("minecraft:desert"), ((Mob) mob).spawnBiome));
    }

    @Test
    public void positionOutsideTheWorldIsRefused() {
        // Block x 30_000_000 is the first that Level.isInSpawnableBounds rejects, since it needs x
        // below 30_000_000; 29_999_999.5 floors to 29_999_999 and would still pass.
        assertEquals("That position is outside the world.",
                assertThrows(CommandSyntaxException.class, () -> run("summonbiome zombie desert", 30_000_000)).getMessage());
        assertEquals(List.of(), sent);
        assertEquals(List.of(), server.level.entities);
    }
}
