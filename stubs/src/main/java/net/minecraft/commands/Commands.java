// Stand-in for Minecraft's command helpers.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.CommandDispatcher.Node;
import java.util.function.Predicate;

public final class Commands {
    public static final int LEVEL_GAMEMASTERS = 2;

    public static Node<CommandSourceStack> literal(String name) {
        return new Node<>(name, null);
    }

    public static Node<CommandSourceStack> argument(String name, ArgumentType<?> type) {
        return new Node<>(name, type);
    }

    public static Predicate<CommandSourceStack> hasPermission(int level) {
        return source -> source.permission() >= level;
    }
}
