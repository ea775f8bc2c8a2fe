/*
 * Defines an axe-capable one-level enchantment that keeps a per-attacker hit count in a
 * WeakHashMap owned by this instance, so every use of the same instance shares it. A hit qualifies
 * when it lands on a listed type and the target's m_21225_ is non-null and untagged by
 * DamageTypeTags.f_268524_. While the count is below 7, each qualifying hit raises it by one and
 * costs the attacker health. At 7, the next hit deals 20 to the target and resets the count, so
 * the eighth hit of each cycle triggers the burst.
 */
package net.js03.extraenchantments.enchantments;

import java.util.Map;
import java.util.WeakHashMap;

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

public class PainCycle extends Enchantment{

	/**
	 * Counts each attacker's qualifying hits since its last burst.
	 */
	private final Map<LivingEntity, Integer> hits = new WeakHashMap<>();
	public PainCycle(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
		super(weight, type, slotTypes);
	}
	
	@Override
	public int m_6183_(int level) {
		return 5 + (level - 1) * 9;
	}
	
	@Override
	public int m_6175_(int level) {
		return this.m_6183_(level) + 20;
	}
	@Override
	public int m_6586_() {
		return 1;
	}
	@Override
	protected boolean m_5975_(Enchantment pOther) {
		// Does not call super; refuses Frenzy, HealthForBlood and GuardingStrike instances.
		return !(pOther instanceof Frenzy) && !(pOther instanceof HealthForBlood) && !(pOther instanceof GuardingStrike);
	}
	
	@Override
	public boolean m_6081_(ItemStack pStack) {
		return super.m_6081_(pStack) || pStack.m_41720_() instanceof AxeItem;
	}
	@Override
	public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
		if (pTarget instanceof Monster || pTarget instanceof Player || pTarget instanceof Hoglin
				|| pTarget instanceof Bee || pTarget instanceof Dolphin || pTarget instanceof Goat
				|| pTarget instanceof IronGolem || pTarget instanceof SnowGolem || pTarget instanceof Llama
				|| pTarget instanceof TraderLlama || pTarget instanceof Panda || pTarget instanceof PolarBear
				|| pTarget instanceof Wolf || pTarget instanceof Pufferfish|| pTarget instanceof Slime
				|| pTarget instanceof MagmaCube || pTarget instanceof Phantom || pTarget instanceof EnderDragon) {
			if(((LivingEntity) pTarget).m_21225_() != null && !((LivingEntity) pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)) {
				// A missing key reads as 0, so counts 0 to 6 take the else branch.
				if(hits.getOrDefault(pAttacker, 0) >= 7) {
					if(((LivingEntity)pTarget).m_21225_() != null) {
						// The damage source is the attacker's m_269291_().m_269425_().
						pTarget.m_6469_(pAttacker.m_269291_().m_269425_(), 20F);
						pAttacker.m_9236_().m_5594_(null, pTarget.m_20183_(), SoundEvents.f_11686_, SoundSource.MASTER, 1F, 1F);
						// Resetting to 0 keeps the key, so the following hit moves the count to 1
						// again.
						hits.put(pAttacker, 0);
					}
				} else {
					// merge inserts 1 for a new attacker or adds 1 to the current count.
					hits.merge(pAttacker, 1, Integer::sum);
					// Below 1 the attacker takes 100 through m_6469_; otherwise 0.5 is subtracted
					// directly, so an attacker at 3 drops to 2.5.
					if(pAttacker.m_21223_() < 1) {
						pAttacker.m_6469_(pAttacker.m_269291_().m_269425_(), 100);
					} else {
						pAttacker.m_21153_(pAttacker.m_21223_() - 0.5F);
					}
					pAttacker.m_9236_().m_5594_(null, pAttacker.m_20183_(), SoundEvents.f_12404_, SoundSource.MASTER, 3F, 1F);
				}
			}
				
			
			
		}
	}
}
