// Stand-in for Minecraft's world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public abstract class Level {
    public static boolean isInSpawnableBounds(BlockPos pos) {
        return Math.abs(pos.x()) < 30_000_000 && Math.abs(pos.z()) < 30_000_000 && Math.abs(pos.y()) < 20_000_000;
    }
}
