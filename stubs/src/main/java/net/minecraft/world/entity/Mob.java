// Stand-in for Minecraft's mob: spawn setup reads the biome at its block.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class Mob extends Entity {
    public Holder<Biome> spawnBiome;

    public Mob(String name) {
        super(name);
    }

    public void finalizeSpawn(ServerLevelAccessor level, Object difficulty, EntitySpawnReason reason, Object groupData) {
        spawnBiome = level.getBiome(BlockPos.containing(position));
    }
}
