/*
 * Checks the bow and crossbow enchantments that act on an arrow hit: lightning in storms,
 * levitation, extra damage tied to the shooter's health, hiding the shooter after a kill, and
 * damage that grows on repeated hits of one target. shoot runs the arrow-hit path straight away,
 * crossbowHit goes through CrossbowItem.performShooting first, and player.attack is the melee
 * contrast for effects that must fire on projectile hits only. Chance-based effects are checked
 * over 100 or 300 tries.
 */
package net.js03.extraenchantments;

import static net.js03.extraenchantments.ExtraEnchantsMain.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import org.junit.jupiter.api.Test;

class RangedHitTest extends HostTest {
    /**
     * Skips flight: builds an arrow owned by the shooter and calls its hit handler on the target
     * at once.
     */
    void shoot(LivingEntity shooter, LivingEntity target) {
        new AbstractArrow(level, shooter).onHitEntity(target);
    }

    @Test
    void electrifyingShotCallsLightningOnTheTargetInAThunderstorm() {
        equip(player, EquipmentSlot.MAINHAND, BOW, ELECTRIFYING_SHOT, 1);
        Blaze target = spawn(EntityType.BLAZE, 3, 100000);
        // 100 shots in clear weather must call no bolt; after both weather levels are set to 1,
        // another 100 must call at least one, and none may land on the shooter.
        repeat(100, () -> shoot(player, target));
        assertEquals(0, boltsAt(target));
        level.m_46734_(1);
        level.m_46707_(1);
        repeat(100, () -> shoot(player, target));
        assertTrue(boltsAt(target) > 0);
        assertEquals(0, boltsAt(player));
    }

    @Test
    void levitationalShotLiftsTheTargetOnProjectileHitsOnly() {
        equip(player, EquipmentSlot.MAINHAND, BOW, LEVITATIONAL_SHOT, 1);
        Blaze struck = spawn(EntityType.BLAZE, 3, 100);
        Blaze shot = spawn(EntityType.BLAZE, 3, 100);
        player.attack(struck);
        shoot(player, shot);
        assertFalse(struck.m_21023_(MobEffects.f_19620_));
        // Only the shot blaze gets levitation, at amplifier 99; the one hit in melee gets none.
        assertEquals(99, shot.m_21124_(MobEffects.f_19620_).getAmplifier());
    }

    @Test
    void resonatingShotDealsThreeQuartersOfTheShootersHealthOnProjectileHitsOnly() {
        equip(player, EquipmentSlot.MAINHAND, BOW, RESONATING_SHOT, 3);
        Blaze target = spawn(EntityType.BLAZE, 3, 100000);
        float shotLoss = lost(target, () -> repeat(300, () -> shoot(player, target)));
        // Each shot deals 2 and sometimes 15 more, three quarters of a 20-health shooter, so 300
        // hits total 600 plus a multiple of 15; 300 melee hits at 1 each lose exactly 300.
        assertTrue(shotLoss > 600 && (shotLoss - 600) % 15 == 0, "300 hits of 2 and some of 15: " + shotLoss);
        assertEquals(300, lost(target, () -> repeat(300, () -> player.attack(target))));
    }

    @Test
    void shadowShotHidesTheShooterAfterAKillingShotAtNightOutsideThunderstorms() {
        assertTrue(hiddenAfterKills(18000, false));
        assertFalse(hiddenAfterKills(6000, false), "by day");
        assertFalse(hiddenAfterKills(18000, true), "in a thunderstorm");
    }

    /**
     * Every shot hits a new blaze with 1 health, so each hit is a kill; hidden means invisibility
     * plus resistance at amplifier 254.
     */
    boolean hiddenAfterKills(long dayTime, boolean thunder) {
        Player shooter = newPlayer(0, 20);
        equip(shooter, EquipmentSlot.MAINHAND, BOW, SHADOW_SHOT, 1);
        level.setDayTime(dayTime);
        level.m_46734_(thunder ? 1 : 0);
        level.m_46707_(thunder ? 1 : 0);
        repeat(100, () -> shoot(shooter, spawn(EntityType.BLAZE, 3, 1)));
        return shooter.m_21023_(MobEffects.f_19609_) && shooter.m_21124_(MobEffects.f_19606_).getAmplifier() == 254;
    }

    @Test
    void targetLockDoublesItsExtraDamageOnRepeatHitsUpToACapAndResetsOnAnotherTarget() {
        equip(player, EquipmentSlot.MAINHAND, CROSSBOW, TARGET_LOCK, 1);
        Blaze first = spawn(EntityType.BLAZE, 3, 100000);
        Blaze second = spawn(EntityType.BLAZE, 4, 100000);
        List<Float> losses = new ArrayList<>();
        for (Blaze target : List.of(first, first, first, first, first, first, first, first, first, first, first, second, second, first)) {
            losses.add(crossbowHit(player, target));
        }
        // Loss is 2 plus an extra that doubles from 2: 4 = 2 + 2, 6 = 2 + 4, 514 = 2 + 512; the
        // 11th hit stays 514, and switching targets restarts at 2.
        assertEquals(List.of(2F, 4F, 6F, 10F, 18F, 34F, 66F, 130F, 258F, 514F, 514F, 2F, 4F, 2F), losses);

        Player other = newPlayer(0, 20);
        // Both players hold the very same stack object; player resumes on first with 4 and 6 while
        // other starts at 2 on each target, so the chain is kept per shooter, not on the item.
        other.m_8061_(EquipmentSlot.MAINHAND, player.m_6844_(EquipmentSlot.MAINHAND));
        assertEquals(List.of(4F, 2F, 6F, 2F), List.of(crossbowHit(player, first), crossbowHit(other, second),
                crossbowHit(player, first), crossbowHit(other, first)), "each shooter keeps its own chain");
    }

    /**
     * Fires through the crossbow's shooting path and returns what lost reports for the target over
     * the hit.
     */
    float crossbowHit(Player shooter, LivingEntity target) {
        AbstractArrow arrow = CrossbowItem.performShooting(level, shooter, shooter.m_6844_(EquipmentSlot.MAINHAND));
        return lost(target, () -> arrow.onHitEntity(target));
    }
}
