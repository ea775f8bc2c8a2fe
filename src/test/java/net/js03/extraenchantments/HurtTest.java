/*
 * Checks the enchantments that act when their wearer is hurt, or when the wearer hits while
 * wearing them. It uses a wearer at x 0 and an attacker at x 5, each with 100000 health, so that
 * hundreds of hits cannot kill them. Effects on the attacker are read after the attacks, and
 * lightning is counted per entity with boltsAt.
 */
package net.js03.extraenchantments;

import static net.js03.extraenchantments.ExtraEnchantsMain.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class HurtTest extends HostTest {
    final Player wearer = newPlayer(0, 100000);
    final Player attacker = newPlayer(5, 100000);

    @Test
    void burningThornsSetsALivingAttackerOnFire() {
        equip(wearer, EquipmentSlot.CHEST, CHESTPLATE, BURNING_THORNS, 3);
        repeat(20, () -> attacker.attack(wearer));
        // Twenty hits leave a fire value of 60 on the attacker when the wearer has Burning Thorns
        // III.
        assertEquals(60, attacker.m_20094_());
    }

    @Test
    void freezingThornsFreezesTheAttackerUnlessItIsABlaze() {
        equip(wearer, EquipmentSlot.CHEST, CHESTPLATE, FREEZING_THORNS, 3);
        Blaze blaze = spawn(EntityType.BLAZE, 3, 20);
        repeat(20, () -> blaze.attack(wearer));
        repeat(20, () -> attacker.attack(wearer));
        assertEquals(0, blaze.m_146888_());
        // Both attackers make 20 hits: m_146888_ reads 0 on the blaze and 400 on the player.
        assertEquals(400, attacker.m_146888_());
    }

    @Test
    void curseOfZeusStrikesTheWearerWhenHitInTheRainOnly() {
        equip(wearer, EquipmentSlot.LEGS, LEGGINGS, CURSE_OF_ZEUS, 1);
        attacker.attack(wearer);
        assertEquals(0, boltsAt(wearer));
        // One hit before m_46734_(1) must spawn no bolt. One hit after it must spawn exactly one
        // bolt, at the wearer and none at the attacker.
        level.m_46734_(1);
        attacker.attack(wearer);
        assertEquals(1, boltsAt(wearer));
        assertEquals(0, boltsAt(attacker));
    }

    @Test
    void spectralVisionMakesTheAttackerGlow() {
        equip(wearer, EquipmentSlot.HEAD, HELMET, SPECTRAL_VISION, 1);
        attacker.attack(wearer);
        assertTrue(attacker.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void electrifiedCallsLightningOnTheOtherPartyInAThunderstormOnBothSides() {
        equip(wearer, EquipmentSlot.CHEST, CHESTPLATE, ELECTRIFIED, 1);
        Blaze target = spawn(EntityType.BLAZE, 10, 100000);
        // The defending side answers only an attacker that has been hurt before.
        attacker.m_6469_(attacker.m_269291_().m_269264_(), 1);
        repeat(400, () -> attacker.attack(wearer));
        repeat(400, () -> wearer.attack(target));
        // Before the level changes, 800 attacks spawn nothing at all. After m_46734_(1) and
        // m_46707_(1), the test only asks for some bolts at the attacker and the target, not for a
        // count.
        assertEquals(0, level.entities.size());
        level.m_46734_(1);
        level.m_46707_(1);
        repeat(400, () -> attacker.attack(wearer));
        repeat(400, () -> wearer.attack(target));
        assertTrue(boltsAt(attacker) > 0 && boltsAt(target) > 0);
        assertEquals(0, boltsAt(wearer));
    }

    @Test
    void electrifiedProtectsAgainstLightningAndHellWalkerAgainstFire() {
        equip(wearer, EquipmentSlot.CHEST, CHESTPLATE, ELECTRIFIED, 1);
        equip(wearer, EquipmentSlot.FEET, BOOTS, HELL_WALKER, 1);
        // Expected losses from 10 damage are 8.4 from the first source with Electrified and 5.2
        // from the second with Hell Walker. The third source loses the full 10, which neither
        // enchantment reduces, and the tolerance is 0.01.
        assertEquals(10 * (1 - 4 / 25F), lost(wearer, () -> wearer.m_6469_(wearer.m_269291_().m_269548_(), 10)), 1e-2);
        assertEquals(10 * (1 - 12 / 25F), lost(wearer, () -> wearer.m_6469_(wearer.m_269291_().m_269387_(), 10)), 1e-2);
        assertEquals(10, lost(wearer, () -> wearer.m_6469_(wearer.m_269291_().m_269264_(), 10)), 1e-2);
    }
}
