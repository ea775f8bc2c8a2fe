/*
 * Checks that mob-type damage bonuses apply only to their own mob type, once through real attacks
 * and once by asking EnchantmentHelper directly about a stack.
 */
package net.js03.extraenchantments;

import static net.js03.extraenchantments.ExtraEnchantsMain.FISHERMANS_BLADE;
import static net.js03.extraenchantments.ExtraEnchantsMain.ILLAGERS_BANE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import org.junit.jupiter.api.Test;

class DamageBonusTest extends HostTest {
    @Test
    void bladesAddDamageAgainstTheirMobTypeOnly() {
        equip(player, EquipmentSlot.MAINHAND, SWORD, FISHERMANS_BLADE, 2);
        Dolphin dolphin = spawn(EntityType.DOLPHIN, 3, 20);
        Blaze blaze = spawn(EntityType.BLAZE, 3, 20);
        // A plain hit removes 1 of the 20 health that spawn gives, as the blaze case shows.
        // Fisherman's Blade II adds 5 on the dolphin, so the dolphin loses 6.
        assertEquals(1 + 5, lost(dolphin, () -> player.attack(dolphin)));
        assertEquals(1, lost(blaze, () -> player.attack(blaze)));
        ItemStack bane = stack(SWORD, ILLAGERS_BANE, 2);
        // Illager's Bane II is queried without any attack: it gives 5 for MobType.f_21643_ and 0
        // for MobType.f_21644_.
        assertEquals(List.of(5F, 0F), List.of(EnchantmentHelper.m_44833_(bane, MobType.f_21643_), EnchantmentHelper.m_44833_(bane, MobType.f_21644_)));
    }
}
