/*
 * Defines a three-level WEAPON enchantment that also accepts axes. On a hit, m_7677_ may deal
 * extra damage equal to three quarters of the attacker's m_21223_ value. It is exclusive with five
 * other enchantments of this mod.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnigmaResonator extends Enchantment {
    public EnigmaResonator(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.WEAPON, slotTypes);
    }

    @Override
    public int m_6183_(int level) {
        // Cost rises by 8 per level: 5, 13 and 21 for levels 1 to 3.
        return 5 + (level - 1) * 8;
    }

    @Override
    public int m_6175_(int level) {
        // Calls this class's own m_6183_, so the results are 25, 33 and 41.
        return m_6183_(level) + 20;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // The base rule is not consulted, so any enchantment other than these five types passes.
        return !(pOther instanceof PainCycle)
                && !(pOther instanceof HealthForBlood)
                && !(pOther instanceof Frenzy)
                && !(pOther instanceof GuardingStrike)
                && !(pOther instanceof SoulReaper);
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        return super.m_6081_(pStack) || pStack.m_41720_() instanceof AxeItem;
    }

    @Override
    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
        // Requires a living target whose m_21225_ is non-null and does not carry tag f_268524_.
        // The null check comes first so the tag lookup never runs on null.
        if(pTarget instanceof LivingEntity && ((LivingEntity) pTarget).m_21225_() != null && !((LivingEntity) pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
            // Uniform integer 0 to 34, and rng <= pLevel succeeds on pLevel+1 of 35 values: 2/35
            // at level 1 and 4/35 at level 3.
            int rng = (int) (Math.random() * 35);
            if(rng <= pLevel && ((LivingEntity)pTarget).m_21225_() != null) {
                // The amount comes from the attacker, not the target. For example, an m_21223_
                // value of 20 deals 15.0 through the source built from the target's m_269291_().
                pTarget.m_6469_(pTarget.m_269291_().m_269264_(), (float) (pAttacker.m_21223_() * 0.75));
            }
        }
    }
}
