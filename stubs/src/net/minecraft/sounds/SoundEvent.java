// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
