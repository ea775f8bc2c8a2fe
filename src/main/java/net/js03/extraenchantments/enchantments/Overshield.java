/*
 * Declares a five-level EnchantmentCategory.ARMOR_CHEST enchantment, marked true by m_6591_ and
 * false by m_6594_ and m_6592_, with no behaviour of its own.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Overshield extends Enchantment{

	public Overshield(Rarity weight,  EquipmentSlot[] slotTypes) {
		super(weight, EnchantmentCategory.ARMOR_CHEST, slotTypes);
	}
	
	@Override
	public int m_6183_(int level) {
		// Levels 1 to 5 give 1, 9, 17, 25 and 33.
		return 1 + 8 * (level - 1);
	}
	
	@Override
	public int m_6175_(int level) {
		 // Adds 30 to the superclass m_6183_ result, not to the override above.
		 return super.m_6183_(level) + 30;
	}

	@Override
	public int m_6586_() {
		return 5;
	}
	
	@Override
	public boolean m_6591_() {
		return true;
	}
	
	@Override
	public boolean m_6594_() {
		return false;
	}

	@Override
	public boolean m_6592_() {
		return false;
	}
	
}
