// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class DamageEnchantment extends Enchantment {
    /**
     * The type is ignored, so there is no damage bonus, unlike the host.
     */
    public DamageEnchantment(Rarity rarity, int type, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.WEAPON, slots);
    }
}
