// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

/** The host's defaults, which the mod's enchantments override or reach through super. */
public abstract class Enchantment {
    private final EnchantmentCategory category;

    /**
     * Rarity and slots are dropped here, while the host stores both for its rarity and
     * equipped-slot queries.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.category = category;
    }

    public int m_6586_() {
        return 1;
    }

    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    public int m_7205_(int level, DamageSource source) {
        return 0;
    }

    public float getDamageBonus(int level, MobType mobType, ItemStack enchantedItem) {
        return 0;
    }

    /** isCompatibleWith: two enchantments go together only when each accepts the other. */
    public final boolean m_44695_(Enchantment other) {
        return m_5975_(other) && other.m_5975_(this);
    }

    protected boolean m_5975_(Enchantment other) {
        return this != other;
    }

    public boolean m_6081_(ItemStack stack) {
        return category.m_7454_(stack.m_41720_());
    }

    public void m_7677_(LivingEntity attacker, Entity target, int level) {
    }

    public void m_7675_(LivingEntity target, Entity attacker, int level) {
    }

    public boolean m_6591_() {
        return false;
    }

    public boolean m_6589_() {
        return false;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
