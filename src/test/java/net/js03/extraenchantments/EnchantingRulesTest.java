/*
 * Checks the enchanting rules of the registered enchantments without any combat. It covers which
 * stacks each enchantment accepts through m_6081_, which pairs refuse each other through m_44695_
 * in both directions, and the levels, cost values and flags each one reports. The item fields here
 * add tools that HostTest lacks. STICK, a bare Item, serves as an item that the tests expect to be
 * refused.
 */
package net.js03.extraenchantments;

import static net.js03.extraenchantments.ExtraEnchantsMain.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class EnchantingRulesTest extends HostTest {
    static final Item PICKAXE = new PickaxeItem(new Item.Properties().durability(250));
    static final Item SHOVEL = new ShovelItem(new Item.Properties().durability(250));
    static final Item HOE = new HoeItem(new Item.Properties().durability(250));
    static final Item SHEARS = new ShearsItem(new Item.Properties().durability(238));
    static final Item STICK = new Item(new Item.Properties());

    /**
     * Each check runs on a bare stack with no enchantments, so rules that depend on existing
     * enchantments are not exercised here. The failure message carries the registry id and the
     * item.
     */
    static void assertItems(RegistryObject<Enchantment> enchantment, List<Item> accepted, List<Item> refused) {
        accepted.forEach(item -> assertTrue(enchantment.get().m_6081_(stack(item)), enchantment.getId() + " takes " + item));
        refused.forEach(item -> assertFalse(enchantment.get().m_6081_(stack(item)), enchantment.getId() + " refuses " + item));
    }

    @Test
    void eachEnchantmentTakesTheItemsOfItsCategoryAndTheExtraOnesItNames() {
        // Each group pairs what a category covers with the extras a class names. Swiftness and
        // Curse of Attrition go beyond sword and axe to pickaxe, shovel and hoe but not shears,
        // while Reach takes shears but not a bow.
        assertItems(FRENZY, List.of(SWORD, AXE), List.of(PICKAXE, BOW));
        assertItems(SWIFTNESS, List.of(SWORD, AXE, PICKAXE, SHOVEL, HOE), List.of(SHEARS, BOW));
        assertItems(CURSE_OF_ATTRITION, List.of(SWORD, AXE, PICKAXE, SHOVEL, HOE), List.of(SHEARS, HELMET));
        assertItems(REACH, List.of(SWORD, SHEARS, PICKAXE, AXE), List.of(BOW, STICK));
        assertItems(BURNING_THORNS, List.of(CHESTPLATE, BOOTS, HELMET), List.of(SWORD));
        assertItems(OVERSHIELD, List.of(CHESTPLATE), List.of(BOOTS));
        assertItems(HELL_WALKER, List.of(BOOTS), List.of(CHESTPLATE));
        assertItems(CURSE_OF_UNDEAD, List.of(HELMET), List.of(BOOTS));
        assertItems(CURSE_OF_WEAKNESS, List.of(HELMET, LEGGINGS), List.of(SWORD));
        assertItems(CURSE_OF_ZEUS, List.of(LEGGINGS), List.of(SWORD));
        assertItems(CURSE_OF_INCOMPATIBILITY, List.of(SWORD, BOW, SHEARS), List.of(STICK));
        assertItems(HOT_SHOT, List.of(CROSSBOW), List.of(BOW));
        assertItems(LEVITATIONAL_SHOT, List.of(BOW), List.of(CROSSBOW));
    }

    @Test
    void exclusionsHoldWhicheverSideIsAsked() {
        // Each pair is checked from both sides because either enchantment may be asked, and each
        // side answers on its own. The last pair checks that Frenzy refuses a second copy of
        // itself.
        Enchantment[][] refused = {
                {FREEZING_THORNS.get(), BURNING_THORNS.get()}, {CURSE_OF_INCOMPATIBILITY.get(), HOT_SHOT.get()},
                {REACH.get(), SWIFTNESS.get()}, {CURSE_OF_ATTRITION.get(), SWIFTNESS.get()},
                {SUPERCHARGE.get(), Enchantments.f_44961_}, {HELL_WALKER.get(), Enchantments.f_44974_},
                {FISHERMANS_BLADE.get(), ILLAGERS_BANE.get()}, {SPECTRAL_VISION.get(), CURSE_OF_BLINDNESS.get()},
                {CURSE_OF_SLOWNESS.get(), Enchantments.f_44976_}, {ELECTRIFIED.get(), CURSE_OF_ZEUS.get()},
                {PAIN_CYCLE.get(), ENIGMA_RESONATOR.get()}, {FRENZY.get(), FRENZY.get()}};
        for (Enchantment[] pair : refused) {
            assertFalse(pair[0].m_44695_(pair[1]), pair[0] + " with " + pair[1]);
            assertFalse(pair[1].m_44695_(pair[0]), pair[1] + " with " + pair[0]);
        }
        // These positive cases catch an exclusion that is too broad. Hot Shot and Supercharge are
        // allowed both ways, and Hell Walker accepts Curse of Slowness even though both are
        // registered for the feet.
        assertTrue(HOT_SHOT.get().m_44695_(SUPERCHARGE.get()));
        assertTrue(SUPERCHARGE.get().m_44695_(HOT_SHOT.get()));
        assertTrue(HELL_WALKER.get().m_44695_(CURSE_OF_SLOWNESS.get()));
    }

    @Test
    void levelsCostsAndFlags() {
        assertEquals(List.of(5, 2, 3, 1, 3), List.of(FISHERMANS_BLADE.get().m_6586_(), FREEZING_ASPECT.get().m_6586_(),
                GUARDING_STRIKE.get().m_6586_(), PAIN_CYCLE.get().m_6586_(), BURNING_THORNS.get().m_6586_()));
        Enchantment frenzy = FRENZY.get();
        // Frenzy gives 5 and 25 at level 1, and 14 and 34 at level 2. Each level therefore adds 9
        // to both values, and the second value stays 20 above the first.
        assertEquals(List.of(5, 25, 14, 34), List.of(frenzy.m_6183_(1), frenzy.m_6175_(1), frenzy.m_6183_(2), frenzy.m_6175_(2)));
        Enchantment thorns = BURNING_THORNS.get();
        // At its maximum level of 3, Burning Thorns gives 53 and 82, a gap of 29.
        assertEquals(List.of(53, 82), List.of(thorns.m_6183_(3), thorns.m_6175_(3)));
        for (RegistryObject<Enchantment> curse : List.of(CURSE_OF_ATTRITION, CURSE_OF_BLINDNESS, CURSE_OF_INCOMPATIBILITY,
                CURSE_OF_NAUSEA, CURSE_OF_SLOWNESS, CURSE_OF_UNDEAD, CURSE_OF_WEAKNESS, CURSE_OF_ZEUS)) {
            Enchantment enchantment = curse.get();
            assertTrue(enchantment.m_6589_() && enchantment.m_6591_(), curse.getId() + " is a treasure-only curse");
            assertEquals(List.of(1, 25, 50), List.of(enchantment.m_6586_(), enchantment.m_6183_(1), enchantment.m_6175_(1)));
        }
        for (RegistryObject<Enchantment> hidden : List.of(OVERSHIELD, HELL_WALKER)) {
            assertFalse(hidden.get().m_6594_() || hidden.get().m_6592_(), hidden.getId() + " is neither traded nor found");
        }
        // Hot Shot is the opposite of Overshield and Hell Walker: it is true for m_6594_ and
        // m_6592_ and false for the two curse flags.
        assertTrue(HOT_SHOT.get().m_6594_() && HOT_SHOT.get().m_6592_() && !HOT_SHOT.get().m_6589_() && !HOT_SHOT.get().m_6591_());
    }
}
