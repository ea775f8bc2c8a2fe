/*
 * Declares a one-level EnchantmentCategory.CROSSBOW enchantment with fixed values of 20 from
 * m_6183_ and 50 from m_6175_, and no behaviour of its own.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class HotShot extends Enchantment{

	public HotShot(Rarity weight, EquipmentSlot[] slotTypes) {
		super(weight, EnchantmentCategory.CROSSBOW, slotTypes);
	}
	
	public int m_6183_(int level) {
		return 20;
	}

	public int m_6175_(int level) {
		return 50;
	}
	
	@Override
	public int m_6586_() {
		return 1;
	}
}
