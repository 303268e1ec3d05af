// Stand-in for Minecraft's entity type; a null factory stands for one that cannot be built this way.
package net.minecraft.world.entity;

import java.util.function.Supplier;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(Supplier<T> factory, boolean canSummon) {
    public T create(Level level, EntitySpawnReason reason) {
        return factory == null ? null : factory.get();
    }
}
