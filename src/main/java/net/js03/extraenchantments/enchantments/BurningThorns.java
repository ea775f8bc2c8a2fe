/*
 * Defines a three-level chest-armor enchantment that can also go on any ArmorItem and cannot be
 * combined with f_44972_. When the wearer is hit by a living attacker, m_7675_ rolls a random
 * number and, on success, calls m_20254_(3) on the attacker.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class BurningThorns extends Enchantment {

    public BurningThorns(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.ARMOR_CHEST, slotTypes);
    }

    @Override
    public int m_6183_(int level) {
        // Cost grows by 21 per level: level 1 gives 11, level 2 gives 32 and level 3 gives 53.
        return 11 + 21 * (level - 1);
    }

    @Override
    public int m_6175_(int level) {
        // Builds on super.m_6183_ rather than the override above, so this value is the base
        // class's figure plus 51 and does not follow the 11/32/53 series.
        return super.m_6183_(level) + 51;
    }

    public int m_6586_() {
        return 3;
    }

    public boolean m_6081_(ItemStack pStack) {
        return super.m_6081_(pStack) || pStack.m_41720_() instanceof ArmorItem;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther) && pOther != Enchantments.f_44972_;
    }

    @Override
    public void m_7675_(LivingEntity pTarget, Entity pAttacker, int level) {
        // Math.random() is in [0,1), so RNG is a uniform integer from 1 to 4. RNG <= level then
        // succeeds with chance level/4: 25% at level 1 and 75% at level 3.
        int RNG = (int) (1 + Math.random() * 4);

        // Non-living attackers are skipped, but the roll above is drawn on every call regardless.
        if(pAttacker instanceof LivingEntity && RNG <= level)
        {
            pAttacker.m_20254_(3);
        }
    }
}
