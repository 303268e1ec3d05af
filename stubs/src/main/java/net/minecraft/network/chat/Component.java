// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component literal(String text) {
        return new Component(text);
    }

    /**
     * Unlike Minecraft's append, this leaves this component unchanged.
     */
    public Component append(Component other) {
        return new Component(text + other.text);
    }

    public String getString() {
        return text;
    }
}
