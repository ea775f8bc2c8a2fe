/*
 * Runs the mod's registration outside any test and then prints a few enchantments at work. It
 * constructs ExtraEnchantsMain, posts the enchantment RegisterEvent on the mod bus so that the
 * registry objects can resolve, and lists the registered ids. It then builds one level and one
 * player and uses them for three demonstrations in turn: enchanted boots and helmet around a
 * single tick, a Fisherman's Blade III sword hitting a dolphin, and a crossbow with Supercharge
 * III and Hot Shot firing an arrow.
 */
package net.js03.extraenchantments.example;

import net.js03.extraenchantments.ExtraEnchantsMain;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays the host's part outside the tests: run under the stand-in's Mixin agent, it loads the mod as Forge does and
 * shows a few of its enchantments at work in a stand-in level.
 */
public class Example {
    public static void main(String[] args) {
        new ExtraEnchantsMain();
        // Order matters here: the constructor attaches the deferred register to the mod bus, and
        // only after that can this event reach it and run the suppliers. Posting first would leave
        // every get() below unresolved.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.ENCHANTMENTS));
        ExtraEnchantsMain.ENCHANTMENTS.getEntries().forEach(object -> System.out.println("registered " + object.getId()));

        // DimensionType(false) gives the kind of level that MeleeHitTest contrasts with its
        // DimensionType(true) nether, where Freezing Aspect does nothing.
        Level level = new Level(new DimensionType(false));
        Player player = new Player(level);
        ItemStack boots = new ItemStack(new ArmorItem(EquipmentSlot.FEET, new Item.Properties()));
        boots.m_41663_(ExtraEnchantsMain.CURSE_OF_SLOWNESS.get(), 1);
        ItemStack helmet = new ItemStack(new ArmorItem(EquipmentSlot.HEAD, new Item.Properties()));
        helmet.m_41663_(ExtraEnchantsMain.SPECTRAL_VISION.get(), 1);
        player.m_8061_(EquipmentSlot.FEET, boots);
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 0, false, false, false));
        // The effect list is printed on each side of exactly one tick, so whatever the worn boots
        // and helmet change during that tick shows as the difference between the two lines.
        System.out.println("player effects before a tick: " + player.getActiveEffects());
        player.tick();
        System.out.println("player effects after a tick: " + player.getActiveEffects());

        ItemStack sword = new ItemStack(new SwordItem(new Item.Properties()));
        sword.m_41663_(ExtraEnchantsMain.FISHERMANS_BLADE.get(), 3);
        player.m_8061_(EquipmentSlot.MAINHAND, sword);
        Dolphin dolphin = EntityType.DOLPHIN.m_20615_(level);
        player.attack(dolphin);
        // Health is printed beside maximum health, so the amount taken by the single hit can be
        // read off.
        System.out.println("dolphin health after one hit with Fisherman's Blade III: " + dolphin.m_21223_() + " of " + dolphin.m_21233_());

        ItemStack crossbow = new ItemStack(new CrossbowItem(new Item.Properties()));
        crossbow.m_41663_(ExtraEnchantsMain.SUPERCHARGE.get(), 3);
        crossbow.m_41663_(ExtraEnchantsMain.HOT_SHOT.get(), 1);
        AbstractArrow arrow = CrossbowItem.performShooting(level, player, crossbow);
        // CrossbowTest's separate cases expect Supercharge III to raise the base damage from 2.0
        // to 4.0 with pierce 1, and Hot Shot to set the fire value to 2000.
        System.out.println("arrow from a crossbow with Supercharge III and Hot Shot: base damage " + arrow.m_36789_()
                + ", pierce " + arrow.m_36796_() + ", on fire for " + arrow.m_20094_() + " ticks");
    }
}
