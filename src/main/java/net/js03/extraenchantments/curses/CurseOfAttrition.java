/*
 * Defines a one-level WEAPON-category enchantment whose m_6183_ and m_6175_ hooks return fixed
 * values and whose two boolean hooks both return true. Its item check widens what it can go on to
 * four tool types, and its m_5975_ override turns away Swiftness.
 */
package net.js03.extraenchantments.curses;

import net.js03.extraenchantments.enchantments.Swiftness;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfAttrition extends Enchantment {
    public CurseOfAttrition(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.WEAPON, slotTypes);
    }

    /**
     * The level argument is ignored, so every level gets 25 here and 50 from m_6175_.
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

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // Keeps anything the base check accepts and also accepts any stack whose item is a
        // PickaxeItem, AxeItem, ShovelItem or HoeItem. For example, a shovel passes even if the
        // WEAPON category alone would reject it.
        return super.m_6081_(pStack) || pStack.m_41720_() instanceof PickaxeItem || pStack.m_41720_() instanceof AxeItem || pStack.m_41720_() instanceof ShovelItem || pStack.m_41720_() instanceof HoeItem;
    }
    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // Does not consult the base class. It rejects only Swiftness instances and accepts every
        // other enchantment.
        return !(pOther instanceof Swiftness);
    }

    protected boolean canAccept(Enchantment other) {
        return !(other instanceof Swiftness);
    }
}
