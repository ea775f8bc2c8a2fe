// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {
    private final LivingEntity owner;
    private double baseDamage = 2.0;
    private byte pierceLevel;

    public AbstractArrow(Level level, LivingEntity owner) {
        super(null, level);
        this.owner = owner;
        m_6027_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    public void m_36767_(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public byte m_36796_() {
        return pierceLevel;
    }

    /**
     * The host's projectile hit: a burning arrow sets the target on fire, the target is hurt by the base damage
     * from an arrow source, and when that lands the post-hurt and the shooter's post-damage effects run.
     */
    public void onHitEntity(Entity target) {
        if (m_6060_()) {
            target.m_20254_(5);
        }
        // Hurts by the bare base damage; the host scales it by arrow speed and criticals.
        if (target.m_6469_(m_269291_().m_269418_(this, owner), (float) baseDamage) && target instanceof LivingEntity living) {
            EnchantmentHelper.m_44823_(living, owner);
            EnchantmentHelper.m_44896_(owner, living);
        }
    }
}
