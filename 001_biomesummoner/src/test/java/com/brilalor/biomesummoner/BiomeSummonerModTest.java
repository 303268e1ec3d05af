package com.brilalor.biomesummoner;

import static org.junit.Assert.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;

public class BiomeSummonerModTest {
    @Test
    public void summonbiomeSpawnsForOperatorsOnly() throws Exception {
        MinecraftServer server = new MinecraftServer(BiomeSummonerMod.class);
        List<String> sent = new ArrayList<>();
        CommandSourceStack operator = new CommandSourceStack(server.level, new Vec3(-0.5, 64.2, 3.9), 2, sent::add);
        assertEquals(1, server.dispatcher.execute("summonbiome zombie desert", operator));
        assertEquals(List.of("Summoned minecraft:zombie using biome minecraft:desert"), sent);
        assertEquals(0, server.dispatcher.execute("summonbiome player desert", operator));
        assertEquals(1, server.level.entities.size());
        CommandSourceStack player = new CommandSourceStack(server.level, new Vec3(0, 64, 0), 0, sent::add);
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("summonbiome zombie desert", player));
    }
}
