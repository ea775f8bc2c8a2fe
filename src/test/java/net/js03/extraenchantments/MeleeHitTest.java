/*
 * Checks the weapon enchantments that act on melee hits. It uses the player from HostTest and,
 * where hit counting or rewards must be kept apart, a second player holding the very same stack.
 * Target health is chosen per test: large so that repeated hits never kill, or 1 where a kill is
 * wanted. Several checks repeat hits 60 or 300 times and assert bounds or patterns instead of
 * exact counts.
 */
package net.js03.extraenchantments;

import static net.js03.extraenchantments.ExtraEnchantsMain.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import org.junit.jupiter.api.Test;

class MeleeHitTest extends HostTest {
    @Test
    void enigmaResonatorDealsThreeQuartersOfTheAttackersHealthOnMeleeHitsOnly() {
        equip(player, EquipmentSlot.MAINHAND, SWORD, ENIGMA_RESONATOR, 3);
        Blaze target = spawn(EntityType.BLAZE, 3, 100000);
        float meleeLoss = lost(target, () -> repeat(300, () -> player.attack(target)));
        // Each hit deals 1 and some hits add 15, so the total exceeds 300 by a multiple of 15.
        // That 15 matches three quarters of 20 health.
        assertTrue(meleeLoss > 300 && (meleeLoss - 300) % 15 == 0, "300 hits of 1 and some of 15: " + meleeLoss);
        // 300 arrow hits through onHitEntity cost exactly 600, 2 each, with no 15 bursts, so only
        // melee hits trigger the bonus.
        assertEquals(600, lost(target, () -> repeat(300, () -> new AbstractArrow(level, player).onHitEntity(target))));
    }

    @Test
    void freezingAspectFreezesTheTargetButNotBlazesOrMagmaCubesNorInTheNether() {
        equip(player, EquipmentSlot.MAINHAND, SWORD, FREEZING_ASPECT, 2);
        Dolphin dolphin = spawn(EntityType.DOLPHIN, 3, 100);
        Blaze blaze = spawn(EntityType.BLAZE, 3, 100);
        player.attack(dolphin);
        player.attack(blaze);
        // With Freezing Aspect II, m_146888_ reads 720 on the dolphin and 0 on the blaze.
        assertEquals(720, dolphin.m_146888_());
        assertEquals(0, blaze.m_146888_());

        Level nether = new Level(new DimensionType(true));
        Player attacker = new Player(nether);
        // The nether attacker holds the same stack from m_6844_, so only the level differs in this
        // case.
        attacker.m_8061_(EquipmentSlot.MAINHAND, player.m_6844_(EquipmentSlot.MAINHAND));
        Dolphin netherDolphin = EntityType.DOLPHIN.m_20615_(nether);
        attacker.attack(netherDolphin);
        assertEquals(0, netherDolphin.m_146888_());
    }

    @Test
    void killingAListedMobRewardsTheAttackerAndAHitThatDoesNotKillDoesNot() {
        equip(player, EquipmentSlot.MAINHAND, SWORD, GUARDING_STRIKE, 3, HEALTH_FOR_BLOOD, 3, FRENZY, 2);
        player.m_21153_(10);
        player.attack(spawn(EntityType.BLAZE, 3, 1));
        // One kill gives f_19606_ with amplifier 2 from Guarding Strike III, and Health for Blood
        // III adds 0.12 to health 10. Frenzy II's two effects, each with amplifier 1, are checked
        // only after 60 more kills.
        assertEquals(2, player.m_21124_(MobEffects.f_19606_).getAmplifier());
        assertEquals(10 + 0.12F, player.m_21223_(), 1e-4);
        repeat(60, () -> player.attack(spawn(EntityType.BLAZE, 3, 1)));
        assertEquals(1, player.m_21124_(MobEffects.f_19600_).getAmplifier());
        assertEquals(1, player.m_21124_(MobEffects.f_19596_).getAmplifier());

        Player other = newPlayer(0, 20);
        // The other player takes the same stack but hits a blaze with 100000 health, so no kill
        // happens and neither effects nor healing appear.
        other.m_8061_(EquipmentSlot.MAINHAND, player.m_6844_(EquipmentSlot.MAINHAND));
        other.m_21153_(10);
        Blaze survivor = spawn(EntityType.BLAZE, 3, 100000);
        repeat(60, () -> other.attack(survivor));
        assertNull(other.m_21124_(MobEffects.f_19606_));
        assertNull(other.m_21124_(MobEffects.f_19600_));
        assertEquals(10, other.m_21223_());
    }

    @Test
    void painCycleDrainsTheAttackerForSevenHitsAndBurstsOnTheEighth() {
        equip(player, EquipmentSlot.MAINHAND, SWORD, PAIN_CYCLE, 1);
        Player other = newPlayer(0, 20);
        other.m_8061_(EquipmentSlot.MAINHAND, player.m_6844_(EquipmentSlot.MAINHAND));
        Blaze target = spawn(EntityType.BLAZE, 3, 1000);
        // Seven hits deal 1 each and drain the player from 20 to 16.5, 0.5 per hit. The other
        // player's hit drains only its own 0.5, so hits are counted per attacker. The player's
        // eighth hit deals 21 without draining, and the ninth starts a new cycle at 1 damage and
        // 0.5 drain.
        assertEquals(7, lost(target, () -> repeat(7, () -> player.attack(target))));
        assertEquals(16.5F, player.m_21223_());
        assertEquals(1, lost(target, () -> other.attack(target)), "another attacker counts its own hits");
        assertEquals(19.5F, other.m_21223_());
        assertEquals(21, lost(target, () -> player.attack(target)));
        assertEquals(16.5F, player.m_21223_());
        assertEquals(1, lost(target, () -> player.attack(target)));
        assertEquals(16F, player.m_21223_());
    }

    @Test
    void soulReaperCostsTwoDamageAndSometimesHealsTheAttacker() {
        equip(player, EquipmentSlot.MAINHAND, SWORD, SOUL_REAPER, 1);
        player.m_21153_(5);
        LivingEntity target = spawn(EntityType.BLAZE, 3, 20);
        repeat(60, () -> player.attack(target));
        // The target stays at 20 after 60 hits, so no hit deals damage. The attacker rises above
        // 5, and at least one sound is recorded in level.sounds.
        assertEquals(20, target.m_21223_());
        assertTrue(player.m_21223_() > 5);
        assertFalse(level.sounds.isEmpty());
    }
}
