// Stand-in for Minecraft's server world: one biome everywhere and a list of entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<Entity> entities = new ArrayList<>();
    private final Holder<Biome> biome;

    public ServerLevel(Holder<Biome> biome) {
        this.biome = biome;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }

    public String getCurrentDifficultyAt(BlockPos pos) {
        return "normal";
    }

    public boolean tryAddFreshEntityWithPassengers(Entity entity) {
        // Adds no passengers and tests for duplicates by list membership, where Minecraft compares
        // entity UUIDs.
        return !entities.contains(entity) && entities.add(entity);
    }
}
