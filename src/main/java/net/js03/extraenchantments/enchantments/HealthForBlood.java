/*
 * Defines an axe-capable Enchantment that acts in m_7677_ on a listed target type once m_6084_ is
 * false for it, with a non-null m_21225_ lacking the DamageTypeTags.f_268524_ tag. It then plays
 * SoundEvents.f_12404_ at the attacker and passes m_5634_ a level-scaled share of the target's
 * m_21233_ value. Its m_6183_, m_6175_ and m_6586_ values match GuardingStrike's, but it declares
 * no compatibility override.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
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

public class HealthForBlood extends Enchantment{

	public HealthForBlood(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
		super(weight, type, slotTypes);
	}
	
	@Override
	public int m_6183_(int level) {
		// Level 1 gives 5 and level 3 gives 23.
		return 5 + (level - 1) * 9;
	}
	
	@Override
	public int m_6175_(int level) {
		// Keeps a fixed 20-point window above m_6183_.
		return this.m_6183_(level) + 20;
	}
	@Override
	public int m_6586_() {
		return 3;
	}
	@Override
	public boolean m_6081_(ItemStack pStack) {
		// Any AxeItem stack qualifies in addition to what the super check accepts.
		return super.m_6081_(pStack) || pStack.m_41720_() instanceof AxeItem;
	}
	@Override
	public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
		// All listed types are LivingEntity subtypes, so the casts that follow cannot fail.
		if (pTarget instanceof Monster || pTarget instanceof Player || pTarget instanceof Hoglin
				|| pTarget instanceof Bee || pTarget instanceof Dolphin || pTarget instanceof Goat
				|| pTarget instanceof IronGolem || pTarget instanceof SnowGolem || pTarget instanceof Llama
				|| pTarget instanceof TraderLlama || pTarget instanceof Panda || pTarget instanceof PolarBear
				|| pTarget instanceof Wolf || pTarget instanceof Pufferfish|| pTarget instanceof Slime
				|| pTarget instanceof MagmaCube || pTarget instanceof Phantom || pTarget instanceof EnderDragon) {
			// Tests m_6084_ on the plain Entity, where GuardingStrike uses m_21224_ on the cast
			// target.
			if (!pTarget.m_6084_()) {
				if(((LivingEntity) pTarget).m_21225_() != null && !((LivingEntity) pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
					float percentage = 0.04F;
					// Four percent per level: level 3 gives 0.12, so a target whose m_21233_
					// returns 20 yields 2.4.
					percentage *= pLevel;
					// Played at the attacker's m_20183_ position with volume 3 and pitch 1 under
					// SoundSource.MASTER.
					pAttacker.m_9236_().m_5594_(null, pAttacker.m_20183_(), SoundEvents.f_12404_, SoundSource.MASTER, 3F, 1F);
					pAttacker.m_5634_(((LivingEntity)pTarget).m_21233_() * percentage);
				}
			}
			
		}
	}

}
