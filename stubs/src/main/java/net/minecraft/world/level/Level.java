// Stand-in for Minecraft's world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public abstract class Level {
    public static boolean isInSpawnableBounds(BlockPos pos) {
        return pos.x() >= -30_000_000 && pos.x() < 30_000_000 && pos.z() >= -30_000_000 && pos.z() < 30_000_000 && pos.y() >= -20_000_000 && pos.y() < 20_000_000;
    }
}
