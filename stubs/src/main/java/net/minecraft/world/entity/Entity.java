// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Vec3 position;
    private final String name;
    private float yRot, xRot;

    public Entity(String name) {
        this.name = name;
    }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        position = new Vec3(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    /**
     * Minecraft also adds team formatting and hover text here.
     */
    public Component getDisplayName() {
        return Component.literal(name);
    }
}
