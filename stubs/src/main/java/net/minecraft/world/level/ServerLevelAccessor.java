// Stand-in for Minecraft's server world view used by spawn setup.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface ServerLevelAccessor {
    Holder<Biome> getBiome(BlockPos pos);
}
