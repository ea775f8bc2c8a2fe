/*
 * Defines a one-level ARMOR_FEET enchantment with fixed numeric hooks and boolean hooks that
 * return true. Its m_5975_ override rejects only one vanilla enchantment.
 */
package net.js03.extraenchantments.curses;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class CurseOfSlowness extends Enchantment {
    public CurseOfSlowness(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.ARMOR_FEET, slotTypes);
    }

    public int m_6183_(int level) {
        return 25;
    }

    public int m_6175_(int level) {
        return 50;
    }

    public boolean m_6591_() {
        return true;
    }

    public boolean m_6589_() {
        return true;
    }

    public int m_6586_() {
        return 1;
    }
    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // Compares by identity against the single Enchantments.f_44976_ instance and skips super,
        // so the base class's own exclusions are not applied here.
        return pOther != Enchantments.f_44976_;
    }
}
