/*
 * Registers two operator-only commands that summon an entity at the command source's position
 * while its spawn setup sees a chosen biome. A listener added in the constructor registers both
 * command forms, and both run the shared summon method. summon checks bounds, creates and places
 * the entity, and for mobs hands finalizeSpawn a dynamic proxy over the real level. The proxy
 * answers single-argument getBiome calls with the chosen biome and forwards the other interface
 * calls to the level. The entity is then added to the world and success is reported.
 */
package com.brilalor.biomesummoner;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(BiomeSummonerMod.MODID)
public final class BiomeSummonerMod {
    public static final String MODID = "biomesummoner";

    public BiomeSummonerMod() {
        // The method reference is static, so registration needs no instance state beyond this
        // constructor call.
        RegisterCommandsEvent.BUS.addListener(BiomeSummonerMod::onRegisterCommands);
    }

    private static void onRegisterCommands(RegisterCommandsEvent event) {
        registerStandalone(event.getDispatcher(), event.getBuildContext());
        registerSummonExtension(event.getDispatcher(), event.getBuildContext());
    }

    /**
     * Builds the form summonbiome followed by an entity id and a biome id, limited to gamemaster
     * permission level.
     */
    private static void registerStandalone(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        dispatcher.register(Commands.literal("summonbiome")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.argument("entity", ResourceArgument.resource(context, Registries.ENTITY_TYPE))
                        .then(Commands.argument("biome", ResourceArgument.resource(context, Registries.BIOME))
                                .executes(c -> summon(
                                        c.getSource(),
                                        ResourceArgument.getSummonableEntityType(c, "entity"),
                                        ResourceArgument.getResource(c, "biome", Registries.BIOME),
                                        c.getSource().getPosition()
                                )))));
    }

    /**
     * Brigadier merges a literal with an existing node of the same name, so this adds a branch
     * ending in the literal biome and a biome id next to the other summon branches.
     */
    private static void registerSummonExtension(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        dispatcher.register(Commands.literal("summon")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.argument("entity", ResourceArgument.resource(context, Registries.ENTITY_TYPE))
                        .then(Commands.literal("biome")
                                .then(Commands.argument("biome", ResourceArgument.resource(context, Registries.BIOME))
                                        .executes(c -> summon(
                                                c.getSource(),
                                                ResourceArgument.getSummonableEntityType(c, "entity"),
                                                ResourceArgument.getResource(c, "biome", Registries.BIOME),
                                                c.getSource().getPosition()
                                        ))))));
    }

    /**
     * Returns 1 as the success count; each failure throws a CommandSyntaxException whose message
     * reaches the source.
     */
    private static int summon(
            CommandSourceStack source,
            Holder.Reference<EntityType<?>> type,
            Holder.Reference<Biome> biome,
            Vec3 pos
    ) throws CommandSyntaxException {
        var level = source.getLevel();
        // containing floors each coordinate, so (10.7, 64.0, -3.2) becomes block (10, 64, -4),
        // which is used for the bounds and difficulty lookups.
        var blockPos = BlockPos.containing(pos);

        if (!Level.isInSpawnableBounds(blockPos)) {
            throw new SimpleCommandExceptionType(Component.literal("That position is outside the world.")).create();
        }

        // A null result is turned into a command error below, so no null entity reaches the later
        // steps.
        var entity = type.value().create(level, EntitySpawnReason.COMMAND);
        if (entity == null) {
            throw new SimpleCommandExceptionType(Component.literal("Could not create that entity.")).create();
        }

        // Moves the entity to the exact source position while keeping its current rotation.
        entity.snapTo(pos.x, pos.y, pos.z, entity.getYRot(), entity.getXRot());

        if (entity instanceof Mob mob) {
            // Only mobs get finalizeSpawn; difficulty comes from the real level at the block
            // position, while biome queries go through the view, and no spawn group data is
            // passed.
            mob.finalizeSpawn(biomeView(level, biome), level.getCurrentDifficultyAt(blockPos), EntitySpawnReason.COMMAND, null);
        }

        // The entity is only reported as summoned if it and its passengers were actually added.
        if (!level.tryAddFreshEntityWithPassengers(entity)) {
            throw new SimpleCommandExceptionType(Component.literal("Could not add the entity to the world.")).create();
        }

        // The message is built lazily from a supplier, and the true flag broadcasts it to other
        // operators.
        source.sendSuccess(
                () -> Component.literal("Summoned ")
                        .append(entity.getDisplayName())
                        .append(Component.literal(" using biome "))
                        .append(Component.literal(biome.key().identifier().toString())),
                true
        );

        return 1;
    }

    // Wraps the level so that biome lookups during spawn setup report the chosen biome.
    private static ServerLevelAccessor biomeView(ServerLevel level, Holder<Biome> biome) {
        // The proxy implements only the ServerLevelAccessor interface, so the cast holds but it is
        // not a ServerLevel itself.
        return (ServerLevelAccessor) Proxy.newProxyInstance(
                BiomeSummonerMod.class.getClassLoader(),
                new Class[] { ServerLevelAccessor.class },
                (proxy, method, args) -> invokeBiomeView(level, biome, proxy, method, args)
        );
    }

    private static Object invokeBiomeView(
            ServerLevel level,
            Holder<Biome> biome,
            Object proxy,
            Method method,
            Object[] args
    ) throws Throwable {
        // Matches by name and argument count only, so any one-argument getBiome overload gets the
        // chosen biome.
        if (method.getName().equals("getBiome") && args != null && args.length == 1) {
            return biome;
        }

        // Returns the unwrapped level so callers that need the concrete ServerLevel bypass the
        // proxy.
        if (method.getName().equals("getLevel") && (args == null || args.length == 0)) {
            return level;
        }

        // Gives the view identity-based equality and hashing, so it equals only itself.
        if (method.getDeclaringClass() == Object.class) {
            return switch (method.getName()) {
                case "toString" -> "BiomeSummonerBiomeView[" + biome + "]";
                case "hashCode" -> System.identityHashCode(proxy);
                case "equals" -> proxy == args[0];
                default -> method.invoke(level, args);
            };
        }

        // Unwrapping InvocationTargetException rethrows the level's original exception type to the
        // caller.
        try {
            return method.invoke(level, args);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }
}
