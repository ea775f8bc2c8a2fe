/*
 * Defines a three-level chest-armor enchantment, also allowed on any ArmorItem, that may apply a
 * fixed m_146917_ value to a living attacker. It is exclusive with f_44972_ and BurningThorns, and
 * the thorns-style roll matches BurningThorns.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class FreezingThorns extends Enchantment {

    public FreezingThorns(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.ARMOR_CHEST, slotTypes);
    }

    @Override
    public int m_6183_(int level) {
        // Gives 11, 32 and 53 for levels 1 to 3.
        return 11 + 21 * (level - 1);
    }

    @Override
    public int m_6175_(int level) {
        // Based on super.m_6183_, not the 11/32/53 series above, plus 51.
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
        // Keeps the base rule and also rejects f_44972_ and BurningThorns, so the two thorns
        // variants cannot share an item through this check.
        return super.m_5975_(pOther) && pOther != Enchantments.f_44972_ && !(pOther instanceof BurningThorns);
    }

    @Override
    public void m_7675_(LivingEntity pTarget, Entity pAttacker, int level) {
        // RNG is a uniform integer 1 to 4, so RNG <= level succeeds with chance level/4: 50% at
        // level 2.
        int RNG = (int) (1 + Math.random() * 4);

        // Blazes and Magma Cubes are exempt, and nothing happens when the wearer's level has type
        // flag f_63857_ set.
        if(pAttacker instanceof LivingEntity && RNG <= level && !(pAttacker instanceof Blaze) && !(pAttacker instanceof MagmaCube) && !pTarget.m_9236_().m_6042_().f_63857_()) {
            // Fixed at 400 whatever the level, unlike FreezingAspect, which scales its value with
            // pLevel.
            pAttacker.m_146917_(400);
        }
    }
}
