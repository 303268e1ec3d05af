/*
 * Adds a gamemaster-only summonbiome command that spawns an entity type at the command source's
 * position as if it were standing in a chosen biome. The command resolves both registry arguments
 * and creates the entity. It moves the entity to the source position. For mobs, it runs spawn
 * finalization against a proxy of the level whose biome lookups return the chosen biome. It then
 * adds the entity with its passengers and reports the result.
 */
package com.brilalor.biomesummoner;

import java.lang.reflect.Proxy;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;

public final class BiomeSummonerMod implements ModInitializer {
    public static final String MODID = "biomesummoner";

    @Override
    public void onInitialize() {
        // The registry context lets both resource arguments check ids against the current entity
        // type and biome registries.
        CommandRegistrationCallback.EVENT.register((dispatcher, context, environment) ->
                dispatcher.register(Commands.literal("summonbiome").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                        .then(Commands.argument("entity", ResourceArgument.resource(context, Registries.ENTITY_TYPE))
                        .then(Commands.argument("biome", ResourceArgument.resource(context, Registries.BIOME))
                        .executes((ctx) -> {
                            CommandSourceStack source = ctx.getSource();
                            final Holder.Reference<EntityType<?>> type = ResourceArgument.getResource(ctx, "entity", Registries.ENTITY_TYPE);
                            final Holder.Reference<Biome> biome = ResourceArgument.getResource(ctx, "biome", Registries.BIOME);

                            Entity e = type.value().create(source.getLevel(), EntitySpawnReason.COMMAND);

                            // A null from create ends the command with result 0 and no feedback
                            // message.
                            if (e == null) {
                                return 0;
                            }

                            Vec3 pos = source.getPosition();
                            // containing floors each coordinate, so a position of 10.7, 64.0, -3.2
                            // gives block 10, 64, -4, which picks the local difficulty.
                            BlockPos bp = BlockPos.containing(pos);
                            // The entity keeps its own rotation and is placed before finalization
                            // and spawning.
                            e.snapTo(pos.x, pos.y, pos.z, e.getYRot(), e.getXRot());

                            if (e instanceof Mob mob) {
                                // Only mobs take spawn finalization; null passes no existing group
                                // data. Spawn setup sees the chosen biome.
                                ServerLevelAccessor view = (ServerLevelAccessor) Proxy.newProxyInstance(BiomeSummonerMod.class.getClassLoader(), new Class[] { ServerLevelAccessor.class },
                                        (proxy, method, args) -> method.getName().equals("getBiome") ? biome : method.invoke(source.getLevel(), args));
                                mob.finalizeSpawn(view, source.getLevel().getCurrentDifficultyAt(bp), EntitySpawnReason.COMMAND, null);
                            }

                            // If the level refuses the entity, the command returns 0 without
                            // feedback.
                            if (!source.getLevel().tryAddFreshEntityWithPassengers(e))
                                return 0;

                            // Passing true also broadcasts the message to other operators, and the
                            // result 1 counts one summoned entity.
                            source.sendSuccess(() -> Component.literal("Summoned " + type.key().identifier() + " using biome " + biome.key().identifier()), true);
                            return 1;
                        }))))
        );
    }
}
