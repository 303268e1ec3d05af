// Stand-in for Forge's command registration event and its bus.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;

public record RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> getDispatcher, CommandBuildContext getBuildContext) {
    public static final Bus BUS = new Bus();

    public static final class Bus extends ArrayList<Consumer<RegisterCommandsEvent>> {
        public void addListener(Consumer<RegisterCommandsEvent> listener) {
            // Only appends to the list, and this bus has no post method, unlike Forge's event bus.
            add(listener);
        }
    }
}
