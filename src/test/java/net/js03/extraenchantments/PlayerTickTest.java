/*
 * Drives one player tick at a time and checks what worn or held enchanted gear does to the player
 * and the level around it: curse effects, burning in daylight, cleared darkness, attribute bonuses
 * that must vanish with their item, and lava turned to another block under a grounded wearer. Each
 * test sets equipment or world state on the shared player and level from HostTest, calls tick(),
 * and reads effects, attributes, fire ticks or block states back. The helpers amplifier and value
 * let several readings sit in one list and be compared at once.
 */
package net.js03.extraenchantments;

import static net.js03.extraenchantments.ExtraEnchantsMain.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

class PlayerTickTest extends HostTest {
    /**
     * Gives -1 for an absent effect so that absent and present effects can share one list of
     * expected amplifiers.
     */
    int amplifier(MobEffect effect) {
        return player.m_21023_(effect) ? player.m_21124_(effect).getAmplifier() : -1;
    }

    /**
     * The number the reach, attack speed and health checks compare, read from the shared player's
     * attribute instance.
     */
    double value(Attribute attribute) {
        return player.m_21051_(attribute).m_22135_();
    }

    @Test
    void wornCursesGiveTheirEffectsEachTick() {
        player.tick();
        // With nothing worn, one tick must leave all five effects absent, so anything seen after
        // equipping comes from the gear.
        assertEquals(List.of(-1, -1, -1, -1, -1), List.of(amplifier(MobEffects.f_19597_), amplifier(MobEffects.f_19599_),
                amplifier(MobEffects.f_19610_), amplifier(MobEffects.f_19604_), amplifier(MobEffects.f_19613_)));
        equip(player, EquipmentSlot.FEET, BOOTS, CURSE_OF_SLOWNESS, 1);
        equip(player, EquipmentSlot.HEAD, HELMET, CURSE_OF_BLINDNESS, 1, CURSE_OF_NAUSEA, 1);
        equip(player, EquipmentSlot.LEGS, LEGGINGS, CURSE_OF_WEAKNESS, 1);
        player.tick();
        // The worn level-1 curses must give slowness and mining fatigue at amplifier 3 and
        // blindness, nausea and weakness at 0, in the same order as the amplifier calls.
        assertEquals(List.of(3, 3, 0, 0, 0), List.of(amplifier(MobEffects.f_19597_), amplifier(MobEffects.f_19599_),
                amplifier(MobEffects.f_19610_), amplifier(MobEffects.f_19604_), amplifier(MobEffects.f_19613_)));
    }

    @Test
    void curseOfUndeadBurnsTheWearerUnderOpenSkyByDayWhenDry() {
        // Day 0, dry, open sky, not yet burning: 140 fire ticks, which is 7 seconds at the 20
        // ticks a second of Entity.m_20254_.
        assertEquals(140, burningAfterTick(0, false, false, 0));
        assertEquals(0, burningAfterTick(18000, false, false, 0), "at night");
        assertEquals(0, burningAfterTick(0, true, false, 0), "in rain");
        assertEquals(0, burningAfterTick(0, false, true, 0), "under a roof");
        // Already burning for 3 s (60 ticks) the result stays 60; had the curse set 7 s, m_20254_
        // would keep the larger 140, so the curse sets no fire while the wearer burns.
        assertEquals(60, burningAfterTick(0, false, false, 3), "already burning");
    }

    /**
     * A fresh wearer per case keeps fire ticks from leaking between cases, while time, rain and
     * the block at (0, 70, 0) live on the shared level and are overwritten on each call.
     */
    int burningAfterTick(long dayTime, boolean rain, boolean roof, int burningSeconds) {
        Player wearer = newPlayer(0, 20);
        level.setDayTime(dayTime);
        level.m_46734_(rain ? 1 : 0);
        // Placing AIR when no roof is wanted also clears a roof left by an earlier call.
        level.m_46597_(new BlockPos(0, 70, 0), (roof ? Blocks.f_50137_ : Blocks.AIR).m_49966_());
        wearer.m_20254_(burningSeconds);
        equip(wearer, EquipmentSlot.HEAD, HELMET, CURSE_OF_UNDEAD, 1);
        wearer.tick();
        return wearer.m_20094_();
    }

    @Test
    void spectralVisionClearsDarkness() {
        // 200 ticks of darkness outlasts the first tick, so the effect is still there until the
        // helmet goes on.
        player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 0, false, false, false));
        player.tick();
        assertTrue(player.m_21023_(MobEffects.f_216964_));
        equip(player, EquipmentSlot.HEAD, HELMET, SPECTRAL_VISION, 1);
        player.tick();
        assertFalse(player.m_21023_(MobEffects.f_216964_));
    }

    @Test
    void heldAndWornAttributesFollowTheItemAndGoBackWithoutIt() {
        // Each row holds a Reach level and the expected entity reach; block reach is 4.5 + level +
        // 1, so level 3 gives 8.5.
        int[][] reach = {{1, 5}, {3, 6}, {5, 7}};
        // Re-equipping a higher level each pass must replace the earlier bonus rather than add to
        // it, or level 3 would read above 8.5 and 6.
        for (int[] row : reach) {
            equip(player, EquipmentSlot.MAINHAND, SWORD, REACH, row[0]);
            player.tick();
            assertEquals(4.5 + row[0] + 1, value(ForgeMod.BLOCK_REACH.get()), 1e-9);
            assertEquals(row[1], value(ForgeMod.ENTITY_REACH.get()), 1e-9);
        }
        equip(player, EquipmentSlot.MAINHAND, SWORD, SWIFTNESS, 3);
        player.tick();
        // Swiftness 3 on a sword gives 4 + 1.2 = 5.2, while on an axe it gives only 4 + 3 / 8.4,
        // about 4.357, so the bonus depends on the item.
        assertEquals(4 + 1.2, value(Attributes.f_22283_), 1e-9);
        equip(player, EquipmentSlot.MAINHAND, AXE, SWIFTNESS, 3);
        player.tick();
        assertEquals(4 + 3 / 8.4, value(Attributes.f_22283_), 1e-9);
        equip(player, EquipmentSlot.MAINHAND, SWORD, SWIFTNESS, 3, CURSE_OF_ATTRITION, 1);
        player.tick();
        // Curse of Attrition beside Swiftness 3 on the same sword brings attack speed down to 3.1.
        assertEquals(3.1, value(Attributes.f_22283_), 1e-9);
        equip(player, EquipmentSlot.MAINHAND, AXE, CURSE_OF_ATTRITION, 1);
        equip(player, EquipmentSlot.CHEST, CHESTPLATE, OVERSHIELD, 2);
        player.tick();
        assertEquals(3.5, value(Attributes.f_22283_), 1e-9);
        // Overshield 2 on the chest raises max health from 20 to 24.
        assertEquals(24, player.m_21233_());

        // Emptying both slots and ticking once must give back the base values 4.5, 3.0, 4.0 and
        // 20.0, so each modifier added above is removed when its item leaves.
        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.EMPTY);
        player.tick();
        assertEquals(List.of(4.5, 3.0, 4.0, 20.0), List.of(value(ForgeMod.BLOCK_REACH.get()), value(ForgeMod.ENTITY_REACH.get()),
                value(Attributes.f_22283_), value(Attributes.f_22276_)));
    }

    @Test
    void hellWalkerTurnsStillLavaUnderAirAroundAGroundedWearerToBasalt() {
        BlockState lava = Blocks.f_49991_.m_49966_();
        // All four lava blocks lie at y 63, one below the wearer standing at y 64 in column (0,
        // 0): still is one block away, flowing and covered two, far four.
        BlockPos still = new BlockPos(1, 63, 0), flowing = new BlockPos(2, 63, 0), covered = new BlockPos(0, 63, 2), far = new BlockPos(4, 63, 0);
        List.of(still, covered, far).forEach(pos -> level.m_46597_(pos, lava));
        // This block gets value 3 for LiquidBlock.f_54688_ and must stay lava.
        level.m_46597_(flowing, lava.setValue(LiquidBlock.f_54688_, 3));
        // A solid block right above covered leaves it without air over it, so it must stay lava.
        level.m_46597_(covered.m_7918_(0, 1, 0), Blocks.f_50137_.m_49966_());
        player.m_6027_(0.5, 64, 0.5);
        equip(player, EquipmentSlot.FEET, BOOTS, HELL_WALKER, 1);

        player.tick();
        assertEquals(Blocks.f_49991_, level.m_8055_(still).m_60734_(), "not while in the air");
        // The first tick left still untouched while the wearer was off the ground; only after this
        // does it change.
        player.setOnGround(true);
        player.tick();
        assertEquals(Blocks.f_50137_, level.m_8055_(still).m_60734_());
        // The block change must have a tick scheduled for it, with a delay from 60 to 120.
        int delay = level.scheduledTicks.get(still);
        assertTrue(delay >= 60 && delay <= 120);
        for (BlockPos pos : List.of(flowing, covered, far)) {
            assertEquals(Blocks.f_49991_, level.m_8055_(pos).m_60734_(), pos + " stays lava");
        }
    }
}
