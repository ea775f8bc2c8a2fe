/*
 * Defines a three-level EnchantmentCategory.BOW enchantment that acts on a hit against a living
 * target. It rolls a random number, and if the roll succeeds and the target's m_21225_ carries
 * DamageTypeTags.f_268524_, it hurts the target by three quarters of the attacker's m_21223_
 * value. It refuses ElectrifyingShot, HotShot, LevitationalShot, Supercharge and three vanilla
 * Enchantments constants.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ResonatingShot extends Enchantment{

	public ResonatingShot(Rarity weight, EquipmentSlot[] slotTypes) {
		super(weight, EnchantmentCategory.BOW, slotTypes);
	}
	
	@Override
	public int m_6183_(int level) {
		// Levels 1 to 3 give 5, 13 and 21.
		return 5 + (level - 1) * 8;
	}
	
	@Override
	public int m_6175_(int level) {
		return this.m_6183_(level) + 20;
	}

	@Override
	public int m_6586_() {
		return 3;
	}
	
	@Override
	protected boolean m_5975_(Enchantment pOther) {
		// Does not call super, so only the listed enchantments are refused.
		return !(pOther instanceof ElectrifyingShot) && pOther != Enchantments.f_44960_ && pOther != Enchantments.f_44961_ &&
				pOther != Enchantments.f_44959_ && !(pOther instanceof HotShot) && !(pOther instanceof LevitationalShot) &&
			!(pOther instanceof Supercharge);
	}
	
	@Override
	public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
		if(pTarget instanceof LivingEntity) {
			// rng falls in 0 to 34 and success needs rng <= pLevel, so level 1 succeeds on 2 of 35
			// values and level 3 on 4.
			int rng = (int)(Math.random() * 35);
			if(rng <= pLevel) {
				if(((LivingEntity)pTarget).m_21225_() != null) {
					if(((LivingEntity)pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
						// Damage scales with the attacker's own m_21223_, not the target's: at 20
						// it deals 15.
						pTarget.m_6469_(pAttacker.m_269291_().m_269264_(), (float) (pAttacker.m_21223_() * 0.75));
					}
				}
				
			}
		}
	}

}
