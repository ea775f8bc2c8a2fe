/*
 * Declares a five-level EnchantmentCategory.DIGGER enchantment that also accepts SwordItem and
 * ShearsItem stacks and refuses only Swiftness, with no behaviour of its own.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Reach extends Enchantment {

	public Reach(Rarity weight, EquipmentSlot[] slotTypes) {
		super(weight, EnchantmentCategory.DIGGER, slotTypes);
	}
	
	@Override
	public int m_6183_(int level) {
		// Levels 1 to 5 give 1, 11, 21, 31 and 41.
		return 1 + 10 * (level - 1);
	}
	
	@Override
	public int m_6175_(int level) {
		// Adds 50 to the superclass m_6183_ result, not to the override above.
		return super.m_6183_(level) + 50;
	}

	@Override
	public int m_6586_() {
		return 5;
	}


	@Override
	protected boolean m_5975_(Enchantment pOther) {
		// Does not call super, so Swiftness is the only refusal.
		return !(pOther instanceof Swiftness);
	}
	
	@Override
	public boolean m_6081_(ItemStack pStack) {
		// The two item types are checked first, so super.m_6081_ runs only for other stacks.
		return pStack.m_41720_() instanceof SwordItem || pStack.m_41720_() instanceof ShearsItem
				|| super.m_6081_(pStack);
	}
}
