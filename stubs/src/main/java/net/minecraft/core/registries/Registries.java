// Stand-in for Minecraft's registries: each key is the registry itself, filled by the server.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;

public final class Registries<T> {
    public static final Registries<EntityType<?>> ENTITY_TYPE = new Registries<>();
    public static final Registries<Biome> BIOME = new Registries<>();

    public final Map<String, Holder.Reference<T>> entries = new HashMap<>();

    public Holder.Reference<T> register(String id, T value) {
        Holder.Reference<T> entry = new Holder.Reference<>(new Holder.Key(id), value);
        // A repeated id silently replaces the earlier entry here, whereas Minecraft's registries
        // reject duplicate keys.
        entries.put(id, entry);
        return entry;
    }
}
