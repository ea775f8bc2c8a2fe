/*
 * Defines a five-level enchantment whose category is supplied by the constructor's caller. It adds
 * damage only against one MobType and excludes every DamageEnchantment as well as IllagersBane.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FishermansBlade extends Enchantment {

    public FishermansBlade(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
        super(weight, type, slotTypes);
    }

    public float getDamageBonus(int level, MobType mobType, ItemStack enchantedItem) {
        // 2.5 per level, only for MobType.f_21644_: level 4 gives 10.0F and any other mob type
        // gives 0.0F. The double product is narrowed to float.
        return mobType == MobType.f_21644_ ? (float) (level * 2.5) : 0.0F;
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    public int m_6183_(int level) {
        // Levels 1 to 5 give 1, 9, 17, 25 and 33. m_6175_ below adds 20 to each.
        return 1 + (level - 1) * 8;
    }

    public int m_6175_(int level) {
        return m_6183_(level) + 20;
    }


    protected boolean m_5975_(Enchantment pOther) {
        // Combines the base rule with two type exclusions, so subclasses of DamageEnchantment are
        // refused as well.
        return super.m_5975_(pOther) && !(pOther instanceof DamageEnchantment) && !(pOther instanceof IllagersBane);
    }
}
