/*
 * Defines a crossbow enchantment with up to five levels and fixed costs of 20 and 50 at every
 * level. It refuses three vanilla enchantments.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class Supercharge extends Enchantment{

    public Supercharge(Rarity weight, EquipmentSlot[] slotTypes){
        super(weight, EnchantmentCategory.CROSSBOW, slotTypes);
    }

    @Override
    public int m_6183_(int level){
        return 20;
    }

    @Override
    public int m_6175_(int level){
        return 50;
    }

    @Override
    public int m_6586_(){
        return 5;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther){
        // The comparison is by identity, so only those exact registered instances are refused.
        return !(pOther == Enchantments.f_44961_)
        && !(pOther == Enchantments.f_44988_)
        && !(pOther == Enchantments.f_44989_);
    }
}
