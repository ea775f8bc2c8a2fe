// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla enchantments that the mod compares against, registered with their categories. */
public class Enchantments {
    public static final Enchantment f_44952_ = register("infinity", EnchantmentCategory.BOW);
    public static final Enchantment f_44959_ = register("multishot", EnchantmentCategory.CROSSBOW);
    public static final Enchantment f_44960_ = register("quick_charge", EnchantmentCategory.CROSSBOW);
    public static final Enchantment f_44961_ = register("piercing", EnchantmentCategory.CROSSBOW);
    public static final Enchantment f_44972_ = register("thorns", EnchantmentCategory.ARMOR_CHEST);
    public static final Enchantment f_44973_ = register("depth_strider", EnchantmentCategory.ARMOR_FEET);
    public static final Enchantment f_44974_ = register("frost_walker", EnchantmentCategory.ARMOR_FEET);
    public static final Enchantment f_44976_ = register("soul_speed", EnchantmentCategory.ARMOR_FEET);
    public static final Enchantment f_44981_ = register("fire_aspect", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44988_ = register("power", EnchantmentCategory.BOW);
    public static final Enchantment f_44989_ = register("punch", EnchantmentCategory.BOW);
    public static final Enchantment f_44990_ = register("flame", EnchantmentCategory.BOW);

    /**
     * Each entry is a plain Enchantment with COMMON rarity, max level 1 and only
     * self-incompatibility, unlike the host's own classes, whose rarities, levels and exclusions,
     * such as multishot with piercing, differ.
     */
    private static Enchantment register(String id, EnchantmentCategory category) {
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, category, EquipmentSlot.values()) {
        };
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), enchantment);
        return enchantment;
    }
}
