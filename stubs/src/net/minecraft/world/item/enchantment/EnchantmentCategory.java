// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    ARMOR(item -> item instanceof ArmorItem),
    ARMOR_FEET(item -> item instanceof ArmorItem armor && armor.getEquipmentSlot() == EquipmentSlot.FEET),
    ARMOR_CHEST(item -> item instanceof ArmorItem armor && armor.getEquipmentSlot() == EquipmentSlot.CHEST),
    ARMOR_HEAD(item -> item instanceof ArmorItem armor && armor.getEquipmentSlot() == EquipmentSlot.HEAD),
    /**
     * Only armor counts here; the host's wearable test accepts any Equipable item or block item,
     * such as an elytra or carved pumpkin.
     */
    WEARABLE(item -> item instanceof ArmorItem),
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof PickaxeItem || item instanceof AxeItem || item instanceof ShovelItem || item instanceof HoeItem),
    BREAKABLE(Item::canBeDepleted),
    BOW(item -> item instanceof BowItem),
    CROSSBOW(item -> item instanceof CrossbowItem);

    private final Predicate<Item> delegate;

    EnchantmentCategory(Predicate<Item> delegate) {
        this.delegate = delegate;
    }

    public boolean m_7454_(Item item) {
        return delegate.test(item);
    }
}
