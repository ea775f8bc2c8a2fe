/*
 * Defines a weapon enchantment of up to five levels that can also go on pickaxes, axes, shovels
 * and hoes. It sets only costs, the level limit and which items accept it.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Swiftness extends Enchantment{

    public Swiftness(Rarity weight, EquipmentSlot[] slotTypes){
        super(weight, EnchantmentCategory.WEAPON, slotTypes);
    }

    //Default values have been changed
    @Override
    public int m_6183_(int level){
        // Level 1 gives 1, level 3 gives 21 and level 5 gives 41.
        return 1 + 10 * (level - 1);
    }

    @Override
    public int m_6175_(int level){
        // Adds 50 to the inherited value for this level, not to the override above.
        return super.m_6183_(level) + 50;
    }

    @Override
    public int m_6586_(){
        return 5;
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // The four tool checks run first, and the inherited category test decides for everything
        // else.
        return pStack.m_41720_() instanceof PickaxeItem
        || pStack.m_41720_() instanceof AxeItem
        || pStack.m_41720_() instanceof ShovelItem
        || pStack.m_41720_() instanceof HoeItem
        || super.m_6081_(pStack);
    }
}
