/*
 * Adjusts the arrow that CrossbowItem.getArrow builds by injecting at the end of that method and
 * reading two enchantment levels from the crossbow stack. Both effects change the returned arrow
 * object in place, so this method returns nothing of its own.
 */
package net.js03.extraenchantments.mixin;

import net.js03.extraenchantments.ExtraEnchantsMain;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossbowItem.class)
public abstract class CrossbowMixin extends ProjectileWeaponItem implements Vanishable{


    /**
     * Exists only to satisfy the ProjectileWeaponItem constructor; the mixin body is merged into
     * CrossbowItem.
     */
    public CrossbowMixin(Item.Properties pProperties) {
        super(pProperties);
    }


    @Inject(method="getArrow", at=@At("TAIL"))
    private static void getArrow(Level pLevel, LivingEntity pLivingEntity, ItemStack crossbow, ItemStack pAmmoStack, CallbackInfoReturnable<AbstractArrow> cir){

        // A level of 0 means the crossbow lacks the enchantment, so the branch is skipped.
        int hotShotLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.HOT_SHOT.get(), crossbow);
        if(hotShotLevel > 0){
            cir.getReturnValue().m_20254_(100);
        }

        // Extra base damage and piercing scale with the enchantment level
        int superchargeLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.SUPERCHARGE.get(), crossbow);
        if(superchargeLevel > 0) {
            // Adds level*0.5+0.5 to the current m_36789_ value, so level 3 adds 2.0.
            cir.getReturnValue().m_36781_(cir.getReturnValue().m_36789_() + (superchargeLevel*0.5) + 0.5);
            // Integer division, so level 1 gives 0 and level 3 gives 1.
            cir.getReturnValue().m_36767_((byte) (superchargeLevel/2));
        }



    }

}
