/*
 * Defines a one-level enchantment in the BREAKABLE category with fixed numeric hooks and boolean
 * hooks that return true. Its m_5975_ override refuses every other enchantment.
 */
package net.js03.extraenchantments.curses;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfIncompatibility extends Enchantment {
    public CurseOfIncompatibility(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.BREAKABLE, slotTypes);
    }

    public boolean m_6589_() {
        return true;
    }

    public int m_6183_(int level) {
        return 25;
    }

    public int m_6175_(int level) {
        return 50;
    }

    public int m_6586_() {
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // Returns false for every argument without calling super, so no enchantment passes this
        // check, whatever the base rule would allow.
        return false;
    }

    public boolean m_6591_() {
        return true;
    }
}
