/*
 * Runs the summonbiome command through a server built from BiomeSummonerMod. A permission-2 source
 * gets result 1, one success message and one mob tagged with desert. The player type gives 0 and
 * spawns nothing, and a permission-0 source gets an exception.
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
    @Test
    public void summonbiomeSpawnsForOperatorsOnly() throws Exception {
        MinecraftServer server = new MinecraftServer(BiomeSummonerMod.class);
        List<String> sent = new ArrayList<>();
        Vec3 pos = new Vec3(-0.5, 64.2, 3.9);
        CommandSourceStack operator = new CommandSourceStack(server.level, pos, 2, sent::add);
        assertEquals(1, server.dispatcher.execute("summonbiome zombie desert", operator));
        assertEquals(List.of("Summoned minecraft:zombie using biome minecraft:desert"), sent);
        assertEquals(0, server.dispatcher.execute("summonbiome player desert", operator));
        assertEquals(1, server.level.entities.size());
        // The level reports plains at every position, so a desert spawnBiome shows that the mob
        // took its biome from the command, not from the world.
        assertSame(Registries.BIOME.entries.get("minecraft:desert"), ((Mob) server.level.entities.get(0)).spawnBiome);
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("summonbiome zombie desert", new CommandSourceStack(server.level, pos, 0, sent::add)));
    }
}
