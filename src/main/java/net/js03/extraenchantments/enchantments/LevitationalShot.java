/*
 * Defines a one-level enchantment whose m_7677_ gives a living target MobEffects.f_19620_ when the
 * target's m_21225_ is tagged DamageTypeTags.f_268524_. It excludes five vanilla Enchantments
 * constants plus ResonatingShot, ElectrifyingShot and ShadowShot.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class LevitationalShot extends Enchantment{

	public LevitationalShot(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
		super(weight, type, slotTypes);
	}
	
	@Override
	public int m_6183_(int level) {
		return 20;
	}

	@Override
	public int m_6175_(int level) {
		return 50;
	}
	
	@Override
	public int m_6586_() {
		return 1;
	}
	@Override
	protected boolean m_5975_(Enchantment pOther) {
		// Starts from the super result, so the superclass rule still applies on top of the listed
		// exclusions.
		return super.m_5975_(pOther) && pOther != Enchantments.f_44960_ && pOther != Enchantments.f_44988_ &&
				pOther != Enchantments.f_44989_ && pOther != Enchantments.f_44990_ && pOther != Enchantments.f_44952_ 
				&& !(pOther instanceof ResonatingShot) && !(pOther instanceof ElectrifyingShot) && !(pOther instanceof ShadowShot);
	}
	
	@Override
	public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
		if (pTarget instanceof LivingEntity) {
			if(((LivingEntity)pTarget).m_21225_() != null) {
				// This is the reverse of the axe enchantments' test: only tagged sources trigger.
				// The effect gets duration 2, amplifier 99 and all three flags false.
				if(((LivingEntity)pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
					((LivingEntity) pTarget).m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 99, false, false, false));
				}
			}
		}
	}

}
