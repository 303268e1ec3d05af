// Stand-in for Minecraft's registry entry command argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.CommandDispatcher.Context;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;

public final class ResourceArgument {
    public static <T> ArgumentType<Holder.Reference<T>> resource(CommandBuildContext context, Registries<T> registry) {
        return word -> {
            Holder.Reference<T> entry = registry.entries.get(word.contains(":") ? word : "minecraft:" + word);
            if (entry == null) throw new CommandSyntaxException("Can't find element '" + word + "'");
            return entry;
        };
    }

    @SuppressWarnings("unchecked")
    public static <T> Holder.Reference<T> getResource(Context<?> context, String name, Registries<T> registry) {
        // The registry argument is ignored and the cast is unchecked; Minecraft checks that the
        // entry belongs to that registry and throws otherwise.
        return (Holder.Reference<T>) context.arguments().get(name);
    }

    public static Holder.Reference<EntityType<?>> getSummonableEntityType(Context<?> context, String name) throws CommandSyntaxException {
        Holder.Reference<EntityType<?>> type = getResource(context, name, Registries.ENTITY_TYPE);
        if (!type.value().canSummon()) throw new CommandSyntaxException("That entity cannot be summoned.");
        return type;
    }
}
