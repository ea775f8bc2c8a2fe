/*
 * Defines a single-level head-armour enchantment that gives a living attacker a timed effect when
 * the wearer is hit. It refuses to pair with CurseOfBlindness.
 */
package net.js03.extraenchantments.enchantments;

import net.js03.extraenchantments.curses.CurseOfBlindness;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SpectralVision extends Enchantment{

    public SpectralVision(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.ARMOR_HEAD, slotTypes);
    }

    @Override
    public int m_6183_(int level){
        return 1;
    }

    @Override
    public int m_6175_(int level){
        // 40 above the fixed 1, so 41 at every level.
        return m_6183_(level)+40;
    }

    @Override
    public int m_6586_(){
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        return !(pOther instanceof CurseOfBlindness);
    }

    @Override
    public void m_7675_(LivingEntity pTarget, Entity pAttacker, int pLevel){
        // Only a LivingEntity can receive an effect, so other attackers are skipped. The effect
        // runs 320 ticks at amplifier 0, with no particles and no icon.
        if (pAttacker instanceof LivingEntity){
            ((LivingEntity)pAttacker).m_7292_(new MobEffectInstance(MobEffects.f_19619_, 320, 0, false, false, false));
        }

    }
}
