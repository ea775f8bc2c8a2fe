// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item.enchantment;

import java.util.function.BiConsumer;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return stack.getAllEnchantments().getOrDefault(enchantment, 0);
    }

    /** doPostHurtEffects: every enchantment on the hurt entity's equipment reacts to the attacker. */
    public static void m_44823_(LivingEntity user, Entity attacker) {
        forEachEquipped(user, (enchantment, level) -> enchantment.m_7675_(user, attacker, level));
    }

    /** doPostDamageEffects: every enchantment on the attacker's equipment acts on the target. */
    public static void m_44896_(LivingEntity attacker, Entity target) {
        forEachEquipped(attacker, (enchantment, level) -> enchantment.m_7677_(attacker, target, level));
    }

    public static int m_44856_(Iterable<ItemStack> stacks, DamageSource source) {
        int protection = 0;
        for (ItemStack stack : stacks) {
            for (var entry : stack.getAllEnchantments().entrySet()) {
                protection += entry.getKey().m_7205_(entry.getValue(), source);
            }
        }
        return protection;
    }

    public static float m_44833_(ItemStack stack, MobType mobType) {
        float bonus = 0;
        for (var entry : stack.getAllEnchantments().entrySet()) {
            bonus += entry.getKey().getDamageBonus(entry.getValue(), mobType, stack);
        }
        return bonus;
    }

    /**
     * Unlike the host, a null entity is not skipped here, so either post-effect call on null
     * throws.
     */
    private static void forEachEquipped(LivingEntity entity, BiConsumer<Enchantment, Integer> visitor) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            entity.m_6844_(slot).getAllEnchantments().forEach(visitor);
        }
    }
}
