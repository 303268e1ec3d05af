// Stand-in for Minecraft's dedicated server: loads one mod class and runs console commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final ServerLevel level;

    /**
     * Unlike Minecraft's server, it takes a mod class, builds it with its public no-argument
     * constructor, and fills two small registries and a one-biome level itself before firing both
     * loaders' command events.
     */
    public MinecraftServer(Class<?> mod) throws Exception {
        if (mod.getConstructor().newInstance() instanceof ModInitializer initializer) initializer.onInitialize();
        Registries.ENTITY_TYPE.register("minecraft:zombie", new EntityType<>(() -> new Mob("Zombie"), true));
        Registries.ENTITY_TYPE.register("minecraft:armor_stand", new EntityType<>(() -> new Entity("Armor Stand"), true));
        Registries.ENTITY_TYPE.register("minecraft:player", new EntityType<>(null, false));
        level = new ServerLevel(Registries.BIOME.register("minecraft:plains", new Biome()));
        Registries.BIOME.register("minecraft:desert", new Biome());
        CommandBuildContext context = new CommandBuildContext();
        CommandRegistrationCallback.EVENT.forEach(c -> c.register(dispatcher, context, "dedicated"));
        RegisterCommandsEvent.BUS.forEach(listener -> listener.accept(new RegisterCommandsEvent(dispatcher, context)));
    }

    // Arguments: <mod class> <x> <y> <z>; runs each line of standard input as an operator there.
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(Class.forName(args[0]));
        Vec3 position = new Vec3(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
        CommandSourceStack source = new CommandSourceStack(server.level, position, 4, System.out::println);
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            try {
                System.out.println("Result: " + server.dispatcher.execute(input.nextLine(), source));
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
