// Stand-in for Minecraft's registry holder and registry key (such as minecraft:zombie).
package net.minecraft.core;

public interface Holder<T> {
    T value();

    record Reference<T>(Key key, T value) implements Holder<T> {
    }

    record Key(String identifier) {
    }
}
