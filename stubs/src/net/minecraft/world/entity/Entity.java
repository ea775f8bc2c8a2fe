// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private boolean onGround;
    private int remainingFireTicks;
    private int ticksFrozen;

    /** The stand-in keeps no entity type: nothing of the mod reads it. */
    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public int m_146903_() {
        return (int) Math.floor(x);
    }

    public int m_146904_() {
        return (int) Math.floor(y);
    }

    public int m_146907_() {
        return (int) Math.floor(z);
    }

    public BlockPos m_20183_() {
        return new BlockPos(m_146903_(), m_146904_(), m_146907_());
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    /** setSecondsOnFire: burns for that long unless it already burns longer. */
    public void m_20254_(int seconds) {
        // Fire protection never shortens this here, as Minecraft does for living entities.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public void m_146917_(int ticksFrozen) {
        this.ticksFrozen = ticksFrozen;
    }

    public int m_146888_() {
        return ticksFrozen;
    }

    /** isAlive: the stand-in never removes an entity; living ones override this with their health. */
    public boolean m_6084_() {
        return true;
    }

    /** hurt: an entity without health takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }
}
