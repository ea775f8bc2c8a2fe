/*
 * Defines a two-level enchantment whose category the caller supplies. On a hit, m_7677_ passes a
 * level-scaled value to the target's m_146917_, skipping Blazes, Magma Cubes, levels whose type
 * flag f_63857_ is set, and damage tagged f_268524_.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class FreezingAspect extends Enchantment {

    public FreezingAspect(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
        super(weight, type, slotTypes);
    }

    @Override
    public int m_6183_(int level) {
        // Gives 10 at level 1 and 30 at level 2.
        return 10 + 20 * (level - 1);
    }

    @Override
    public int m_6175_(int level) {
        // Uses super.m_6183_ rather than the override above, so it is the base figure plus 50.
        return super.m_6183_(level) + 50;
    }

    @Override
    public int m_6586_() {
        return 2;
    }
    @Override
    protected boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther) && pOther != Enchantments.f_44981_;
    }
    @Override
    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
        // The null check on m_21225_ precedes the tag test so short-circuiting avoids calling
        // m_269533_ on null. The dimension flag is read from the attacker's level.
        if (pTarget instanceof LivingEntity && !(pTarget instanceof Blaze) && !(pTarget instanceof MagmaCube) && !pAttacker.m_9236_().m_6042_().f_63857_() && ((LivingEntity) pTarget).m_21225_() != null && !((LivingEntity) pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
            // pLevel * 20 * 18 gives 360 at level 1 and 720 at level 2.
            pTarget.m_146917_(pLevel * 20 * 18);
        }
    }
}
