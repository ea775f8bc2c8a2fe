/*
 * Fires one arrow per call from a fresh crossbow stack carrying the given enchantment pairs, and
 * returns its base damage, pierce value and fire value as one list.
 */
package net.js03.extraenchantments;

import static net.js03.extraenchantments.ExtraEnchantsMain.HOT_SHOT;
import static net.js03.extraenchantments.ExtraEnchantsMain.SUPERCHARGE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import org.junit.jupiter.api.Test;

class CrossbowTest extends HostTest {
    List<Object> fire(Object... enchantments) {
        AbstractArrow arrow = CrossbowItem.performShooting(level, player, stack(CROSSBOW, enchantments));
        return List.of(arrow.m_36789_(), arrow.m_36796_(), arrow.m_20094_());
    }

    @Test
    void hotShotAndSuperchargeChangeTheArrowThatTheCrossbowFires() {
        // The (byte) casts matter because the pierce value boxes to Byte, and List equality would
        // fail against an Integer 0.
        assertEquals(List.of(2.0, (byte) 0, 0), fire());
        assertEquals(List.of(2.0, (byte) 0, 2000), fire(HOT_SHOT, 1));
        assertEquals(List.of(3.0, (byte) 0, 0), fire(SUPERCHARGE, 1));
        assertEquals(List.of(4.0, (byte) 1, 0), fire(SUPERCHARGE, 3));
        // Supercharge raises damage from 2.0 by 1, 2 and 3 at levels 1, 3 and 5, and raises pierce
        // by 0, 1 and 2. Hot Shot sets only the fire value of 2000, and the two combine without
        // interfering.
        assertEquals(List.of(5.0, (byte) 2, 2000), fire(SUPERCHARGE, 5, HOT_SHOT, 1));
    }
}
