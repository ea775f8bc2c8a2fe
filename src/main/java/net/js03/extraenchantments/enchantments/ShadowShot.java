/*
 * Defines a single-level bow enchantment that, on some hits, plays a sound and gives the attacker
 * two strong timed effects. It acts only in the post-hit hook below. Checks on the level, the
 * target and the target's damage source must all pass, and then a one-in-five roll must succeed.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ShadowShot extends Enchantment{

    public ShadowShot(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.BOW, slotTypes);
    }

    /**
     * Costs are fixed at 30 and 60 whatever the level.
     */
    @Override
    public int m_6183_(int level){
        return 30;
    }

    @Override
    public int m_6175_(int level){
        return 60;
    }

    @Override
    public int m_6586_(){
        return 1;
    }

    /**
     * Returns false for each listed enchantment, matched by class for this mod's own and by
     * identity for three vanilla constants.
     */
    @Override
    protected boolean m_5975_(Enchantment pOther){
        return !(pOther instanceof ElectrifyingShot)
        && !(pOther instanceof ResonatingShot)
        && pOther != Enchantments.f_44960_
        && pOther != Enchantments.f_44961_
        && pOther != Enchantments.f_44959_
        && !(pOther instanceof HotShot)
        && !(pOther instanceof LevitationalShot)
        && !(pOther instanceof Supercharge);
    }

    @Override
    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
        if (pTarget instanceof LivingEntity
        && pAttacker.m_9236_().m_46462_()
        && ((LivingEntity)pTarget).m_21224_()
        && !pAttacker.m_9236_().m_46470_()){
            // Math.random() times 15 truncates to 0..14, so the test below passes on 0, 1 or 2:
            // three chances in fifteen.
            int rng = (int) (Math.random() * 15.0);
            // The null test must come first, because the tag test is called on the returned
            // object.
            if(rng <= 2 && ((LivingEntity)pTarget).m_21225_() != null && ((LivingEntity)pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
                pAttacker.m_9236_().m_5594_(null, pAttacker.m_20183_(), SoundEvents.f_12376_,
                SoundSource.MASTER, 1.0F, 1.0F);
                // Both effects last 220 ticks at amplifier 254, and are neither ambient nor shown
                // as particles, but keep their icon.
                pAttacker.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 220, 254, false, false, true));
                pAttacker.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, 254, false, false, true));
            }
        }
    }
}
