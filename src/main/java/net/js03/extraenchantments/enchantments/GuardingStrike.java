/*
 * Defines an Enchantment subclass that also accepts any AxeItem stack and refuses to combine with
 * Frenzy or HealthForBlood. After a hit, m_7677_ checks three things in turn: the target is one of
 * the listed entity types, m_21224_ holds for it, and its m_21225_ source is non-null and lacks
 * the DamageTypeTags.f_268524_ tag. Only then does the attacker receive a MobEffects.f_19606_
 * effect whose amplifier rises with the enchantment level. Its cost and level formulas match
 * HealthForBlood's.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class GuardingStrike extends Enchantment {

	public GuardingStrike(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
		super(weight, type, slotTypes);
	}
	
	@Override
	public int m_6183_(int level) {
		// Grows by 9 per level from 5, so levels 1, 2 and 3 give 5, 14 and 23.
		return 5 + (level - 1) * 9;
	}
	
	@Override
	public int m_6175_(int level) {
		// Always 20 above m_6183_, so level 3 spans 23 to 43.
		return this.m_6183_(level) + 20;
	}
	@Override
	public int m_6586_() {
		return 3;
	}
	
	@Override
	protected boolean m_5975_(Enchantment pOther) {
		// Does not call super, so only Frenzy and HealthForBlood instances are refused here.
		return !(pOther instanceof Frenzy) && !(pOther instanceof HealthForBlood);
	}
	
	@Override
	public boolean m_6081_(ItemStack pStack) {
		// Widens the super check so an axe is accepted even when the category alone would reject
		// it.
		return super.m_6081_(pStack) || pStack.m_41720_() instanceof AxeItem;
	}
	@Override
	public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
		// Every listed type is a LivingEntity subtype, which keeps the LivingEntity casts below
		// valid.
		if (pTarget instanceof Monster || pTarget instanceof Player || pTarget instanceof Hoglin
				|| pTarget instanceof Bee || pTarget instanceof Dolphin || pTarget instanceof Goat
				|| pTarget instanceof IronGolem || pTarget instanceof SnowGolem || pTarget instanceof Llama
				|| pTarget instanceof TraderLlama || pTarget instanceof Panda || pTarget instanceof PolarBear
				|| pTarget instanceof Wolf || pTarget instanceof Pufferfish || pTarget instanceof Slime
				|| pTarget instanceof MagmaCube || pTarget instanceof Phantom || pTarget instanceof EnderDragon) {
			if(((LivingEntity) pTarget).m_21224_()) {
				// A null m_21225_ skips the effect, and sources tagged DamageTypeTags.f_268524_
				// are excluded, so only untagged recorded sources count.
				if(((LivingEntity) pTarget).m_21225_() != null && !((LivingEntity) pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
						// Duration is 20 * 6 = 120 and the amplifier is pLevel - 1, so level 3
						// gives amplifier 2; the three flags are passed as false, false, true.
						pAttacker.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20 * 6, pLevel - 1, false, false, true));
				}
			}
		}
	}

}
