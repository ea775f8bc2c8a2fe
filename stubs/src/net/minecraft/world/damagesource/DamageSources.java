// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    @SafeVarargs
    private static DamageSource source(String msgId, TagKey<DamageType>... tags) {
        return new DamageSource(new DamageType(msgId, Set.of(tags)));
    }

    public DamageSource m_269264_() {
        return source("generic");
    }

    public DamageSource m_269425_() {
        return source("magic");
    }

    public DamageSource m_269104_(Entity source, Entity causing) {
        return source("indirectMagic");
    }

    public DamageSource mobAttack(LivingEntity attacker) {
        return source("mob");
    }

    /**
     * The arrow and owner are ignored here, while the game's damage source records them as direct
     * and causing entity.
     */
    public DamageSource m_269418_(AbstractArrow arrow, Entity owner) {
        return source("arrow", DamageTypeTags.f_268524_);
    }

    public DamageSource m_269548_() {
        return source("lightningBolt", DamageTypeTags.f_268725_);
    }

    public DamageSource m_269387_() {
        return source("inFire", DamageTypeTags.f_268745_);
    }
}
