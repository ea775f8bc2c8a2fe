// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11686_ = new SoundEvent("entity.arrow.hit_player");
    public static final SoundEvent f_12313_ = new SoundEvent("entity.player.attack.crit");
    public static final SoundEvent f_12376_ = new SoundEvent("block.respawn_anchor.charge");
    public static final SoundEvent f_12404_ = new SoundEvent("particle.soul_escape");
}
