/*
 * Defines a five-level enchantment that adds 2.5 per level to the damage bonus against
 * MobType.f_21643_ and 0 against any other type. It refuses any DamageEnchantment while keeping
 * the superclass rule.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class IllagersBane extends Enchantment{

	public IllagersBane(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
		super(weight, type, slotTypes);
	}
	
	@Override
	public float getDamageBonus(int level, MobType mobType, ItemStack enchantedItem) {
		// Level 1 gives 2.5 and level 5 gives 12.5.
		return mobType == MobType.f_21643_ ? level * 2.5F : 0;
	}
	
	@Override
	public int m_6586_() {
		return 5;
	}
	
	@Override
	public int m_6183_(int level) {
		// Levels 1 to 5 give 1, 9, 17, 25 and 33, and m_6175_ adds 20 to each.
		return 1 + (level - 1) * 8;
	}
	
	@Override
	public int m_6175_(int level) {
		return this.m_6183_(level) + 20;
	}
	
	@Override
	protected boolean m_5975_(Enchantment pOther) {
		return super.m_5975_(pOther) && !(pOther instanceof DamageEnchantment);
	}

}
