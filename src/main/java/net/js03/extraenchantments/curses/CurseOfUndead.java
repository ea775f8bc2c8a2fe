package net.js03.extraenchantments.curses;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Curse for helmets, limited to a level of 1. PlayerMixin sets the wearer on fire under the open sky by day.
 */
public class CurseOfUndead extends Enchantment {
    /**
     * The category is fixed to helmets. EnchantingRulesTest expects a helmet to take it and boots
     * to refuse it.
     */
    public CurseOfUndead(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.ARMOR_HEAD, slotTypes);
    }

    /**
     * This value and the one below ignore the level. EnchantingRulesTest expects 25 and 50 from
     * every curse.
     */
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
}
