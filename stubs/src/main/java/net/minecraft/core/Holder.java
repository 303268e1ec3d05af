// Stand-in for Minecraft's registry holder and registry key.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    record Reference<T>(Key key, T value) implements Holder<T> {
    }

    record Key(String identifier) {
    }
}
