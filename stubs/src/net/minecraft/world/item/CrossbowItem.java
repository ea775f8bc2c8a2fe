// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class CrossbowItem extends ProjectileWeaponItem implements Vanishable {
    public CrossbowItem(Properties properties) {
        super(properties);
    }

    /** The host fires a crossbow: one arrow, made by getArrow, joins the level. The stand-in has no ammunition items. */
    public static AbstractArrow performShooting(Level level, LivingEntity shooter, ItemStack crossbow) {
        AbstractArrow arrow = getArrow(level, shooter, crossbow, ItemStack.EMPTY);
        level.m_7967_(arrow);
        return arrow;
    }

    private static AbstractArrow getArrow(Level level, LivingEntity shooter, ItemStack crossbow, ItemStack ammo) {
        // The host also marks the arrow critical for players, flags it as shot from a crossbow and
        // sets a hit sound.
        AbstractArrow arrow = new AbstractArrow(level, shooter);
        int piercing = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44961_, crossbow);
        if (piercing > 0) {
            arrow.m_36767_((byte) piercing);
        }
        return arrow;
    }
}
