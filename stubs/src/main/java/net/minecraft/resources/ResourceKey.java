// Stand-in for Minecraft's registry key, such as minecraft:zombie.
package net.minecraft.resources;

public record ResourceKey(String identifier) {
}
