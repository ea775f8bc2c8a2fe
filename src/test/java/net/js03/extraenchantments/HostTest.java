/*
 * Shared base for the tests. Its static block loads the mod once, its static Item fields give
 * common weapons, bows and armour, and each instance gets its own level and player. Helpers build
 * enchanted stacks from pairs of registry object and level, equip them, place entities with a set
 * health, measure the health lost during an action and count lightning bolts. The static items are
 * shared by every test, while levels and entities belong to one test.
 */
package net.js03.extraenchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/** Loads the mod once as Forge does (constructs it, fires the registration on its mod bus) and sets up the stand-in host. */
abstract class HostTest {
    static {
        // Runs when HostTest is first initialised, before any subclass test. Constructing the main
        // class attaches its register to the mod bus, and the posted event then builds every
        // enchantment, so later get() calls resolve.
        new ExtraEnchantsMain();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.ENCHANTMENTS));
    }

    static final Item SWORD = new SwordItem(new Item.Properties().durability(250));
    static final Item AXE = new AxeItem(new Item.Properties().durability(250));
    static final Item BOW = new BowItem(new Item.Properties().durability(384));
    static final Item CROSSBOW = new CrossbowItem(new Item.Properties().durability(465));
    static final Item HELMET = new ArmorItem(EquipmentSlot.HEAD, new Item.Properties().durability(165));
    static final Item CHESTPLATE = new ArmorItem(EquipmentSlot.CHEST, new Item.Properties().durability(240));
    static final Item LEGGINGS = new ArmorItem(EquipmentSlot.LEGS, new Item.Properties().durability(225));
    static final Item BOOTS = new ArmorItem(EquipmentSlot.FEET, new Item.Properties().durability(195));

    /**
     * JUnit 5 creates a new test instance for each test method by default, so each test starts
     * with a fresh level and player.
     */
    final Level level = new Level(new DimensionType(false));
    final Player player = new Player(level);

    /** A stack of the item with enchantments given as pairs of registry object and level. */
    @SuppressWarnings("unchecked")
    static ItemStack stack(Item item, Object... enchantments) {
        ItemStack stack = new ItemStack(item);
        // The loop steps two at a time. An odd count leaves enchantments[i + 1] out of range and
        // throws, and a value that is not a RegistryObject or an Integer fails its cast. With no
        // pairs the result is a plain stack, which CrossbowTest's fire() relies on.
        for (int i = 0; i < enchantments.length; i += 2) {
            stack.m_41663_(((RegistryObject<Enchantment>) enchantments[i]).get(), (Integer) enchantments[i + 1]);
        }
        return stack;
    }

    static void equip(LivingEntity entity, EquipmentSlot slot, Item item, Object... enchantments) {
        entity.m_8061_(slot, stack(item, enchantments));
    }

    /** A new entity of the level at x, with that much (maximum) health. */
    <T extends LivingEntity> T spawn(EntityType<T> type, double x, float health) {
        return place(type.m_20615_(level), x, health);
    }

    Player newPlayer(double x, float health) {
        return place(new Player(level), x, health);
    }

    private static <T extends LivingEntity> T place(T entity, double x, float health) {
        entity.m_6027_(x, 64, 0);
        // The attribute is set first and m_21153_ then receives the same value, so both end at the
        // given health.
        entity.m_21051_(Attributes.f_22276_).m_22100_(health);
        entity.m_21153_(health);
        return entity;
    }

    /** The health that the entity loses while the act runs. */
    static float lost(LivingEntity entity, Runnable act) {
        float before = entity.m_21223_();
        act.run();
        // The result is positive for damage and negative if the entity was healed during the act.
        return before - entity.m_21223_();
    }

    long boltsAt(Entity entity) {
        // Scans every entity in the level and matches on exact equality of m_20185_, with no
        // tolerance. Tests therefore give entities distinct x values when they must tell their
        // bolts apart.
        return level.entities.stream().filter(e -> e instanceof LightningBolt && e.m_20185_() == entity.m_20185_()).count();
    }

    static void repeat(int times, Runnable act) {
        // A zero or negative count runs nothing.
        for (int i = 0; i < times; i++) {
            act.run();
        }
    }
}
