// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
