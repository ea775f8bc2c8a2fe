/*
 * Declares every enchantment of the mod as a lazily built entry of one deferred register under the
 * mod id. Class initialisation runs each register call, which records only a name and a supplier.
 * The suppliers run when the register, attached to the mod event bus by the constructor, receives
 * the enchantment RegisterEvent. Until then the RegistryObject fields cannot be resolved with
 * get(), which is why Example and HostTest construct the class first and then post the event. Each
 * supplier passes a rarity and one of the slot arrays below, and some also pass an
 * EnchantmentCategory.
 */
package net.js03.extraenchantments;

import net.js03.extraenchantments.curses.CurseOfAttrition;
import net.js03.extraenchantments.curses.CurseOfBlindness;
import net.js03.extraenchantments.curses.CurseOfIncompatibility;
import net.js03.extraenchantments.curses.CurseOfNausea;
import net.js03.extraenchantments.curses.CurseOfSlowness;
import net.js03.extraenchantments.curses.CurseOfUndead;
import net.js03.extraenchantments.curses.CurseOfWeakness;
import net.js03.extraenchantments.curses.CurseOfZeus;
import net.js03.extraenchantments.enchantments.BurningThorns;
import net.js03.extraenchantments.enchantments.Electrified;
import net.js03.extraenchantments.enchantments.ElectrifyingShot;
import net.js03.extraenchantments.enchantments.EnigmaResonator;
import net.js03.extraenchantments.enchantments.FishermansBlade;
import net.js03.extraenchantments.enchantments.FreezingAspect;
import net.js03.extraenchantments.enchantments.FreezingThorns;
import net.js03.extraenchantments.enchantments.Frenzy;
import net.js03.extraenchantments.enchantments.GuardingStrike;
import net.js03.extraenchantments.enchantments.HealthForBlood;
import net.js03.extraenchantments.enchantments.HellWalker;
import net.js03.extraenchantments.enchantments.HotShot;
import net.js03.extraenchantments.enchantments.IllagersBane;
import net.js03.extraenchantments.enchantments.LevitationalShot;
import net.js03.extraenchantments.enchantments.Overshield;
import net.js03.extraenchantments.enchantments.PainCycle;
import net.js03.extraenchantments.enchantments.Reach;
import net.js03.extraenchantments.enchantments.ResonatingShot;
import net.js03.extraenchantments.enchantments.ShadowShot;
import net.js03.extraenchantments.enchantments.SoulReaper;
import net.js03.extraenchantments.enchantments.SpectralVision;
import net.js03.extraenchantments.enchantments.Supercharge;
import net.js03.extraenchantments.enchantments.Swiftness;
import net.js03.extraenchantments.enchantments.TargetLock;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantment.Rarity;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's entry point: Forge constructs it, and its enchantments are registered when the registry event fires
 * on the mod bus.
 */
@Mod(ExtraEnchantsMain.MOD_ID)
public class ExtraEnchantsMain {
    public static final String MOD_ID = "extra_enchantments";

    /**
     * Shared by all fields below and read through getEntries() by Example. Entries must be added
     * here as static fields so that they exist before the RegisterEvent fires, because
     * DeferredRegister takes no new entries after that.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MOD_ID);

    /**
     * These are the slot sets handed to the constructors, and they do not decide which items
     * accept an enchantment. EnchantingRulesTest expects Burning Thorns, given only CHEST, to take
     * boots and helmets too, so item rules come from each class's category and the extra items it
     * names.
     */
    private static final EquipmentSlot[] HAND = {EquipmentSlot.MAINHAND};
    private static final EquipmentSlot[] HEAD = {EquipmentSlot.HEAD};
    private static final EquipmentSlot[] CHEST = {EquipmentSlot.CHEST};
    private static final EquipmentSlot[] FEET = {EquipmentSlot.FEET};
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    /**
     * Classes built without an EnchantmentCategory argument fix the category in their own
     * constructor, as the shown curse classes do with ARMOR_HEAD and ARMOR. Those built with one
     * take WEAPON or BOW from here.
     */
    public static final RegistryObject<Enchantment> BURNING_THORNS = ENCHANTMENTS.register("burning_thorns", () -> new BurningThorns(Rarity.RARE, CHEST));
    public static final RegistryObject<Enchantment> ELECTRIFIED = ENCHANTMENTS.register("electrified", () -> new Electrified(Rarity.VERY_RARE, ARMOR));
    public static final RegistryObject<Enchantment> ELECTRIFYING_SHOT = ENCHANTMENTS.register("electrifying_shot", () -> new ElectrifyingShot(Rarity.RARE, HAND));
    public static final RegistryObject<Enchantment> ENIGMA_RESONATOR = ENCHANTMENTS.register("enigma_resonator", () -> new EnigmaResonator(Rarity.VERY_RARE, HAND));
    /**
     * EnchantingRulesTest expects a maximum level of 5. DamageBonusTest expects level 2 to add 5
     * damage against a dolphin and nothing against a blaze.
     */
    public static final RegistryObject<Enchantment> FISHERMANS_BLADE = ENCHANTMENTS.register("fishermans_blade", () -> new FishermansBlade(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> FREEZING_ASPECT = ENCHANTMENTS.register("freezing_aspect", () -> new FreezingAspect(Rarity.RARE, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> FREEZING_THORNS = ENCHANTMENTS.register("freezing_thorns", () -> new FreezingThorns(Rarity.RARE, CHEST));
    public static final RegistryObject<Enchantment> FRENZY = ENCHANTMENTS.register("frenzy", () -> new Frenzy(Rarity.RARE, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> GUARDING_STRIKE = ENCHANTMENTS.register("guarding_strike", () -> new GuardingStrike(Rarity.RARE, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> HEALTH_FOR_BLOOD = ENCHANTMENTS.register("health_for_blood", () -> new HealthForBlood(Rarity.RARE, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> HELL_WALKER = ENCHANTMENTS.register("hell_walker", () -> new HellWalker(Rarity.VERY_RARE, FEET));
    /**
     * No category is passed here, yet EnchantingRulesTest expects Hot Shot to take a crossbow and
     * refuse a bow, the reverse of Levitational Shot, which gets BOW.
     */
    public static final RegistryObject<Enchantment> HOT_SHOT = ENCHANTMENTS.register("hot_shot", () -> new HotShot(Rarity.UNCOMMON, HAND));
    public static final RegistryObject<Enchantment> ILLAGERS_BANE = ENCHANTMENTS.register("illagers_bane", () -> new IllagersBane(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> LEVITATIONAL_SHOT = ENCHANTMENTS.register("levitational_shot", () -> new LevitationalShot(Rarity.RARE, EnchantmentCategory.BOW, HAND));
    /**
     * EnchantingRulesTest expects Overshield and Hell Walker to answer false to both m_6594_ and
     * m_6592_.
     */
    public static final RegistryObject<Enchantment> OVERSHIELD = ENCHANTMENTS.register("overshield", () -> new Overshield(Rarity.VERY_RARE, CHEST));
    public static final RegistryObject<Enchantment> PAIN_CYCLE = ENCHANTMENTS.register("pain_cycle", () -> new PainCycle(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> REACH = ENCHANTMENTS.register("reach", () -> new Reach(Rarity.RARE, HAND));
    public static final RegistryObject<Enchantment> RESONATING_SHOT = ENCHANTMENTS.register("resonating_shot", () -> new ResonatingShot(Rarity.VERY_RARE, HAND));
    public static final RegistryObject<Enchantment> SHADOW_SHOT = ENCHANTMENTS.register("shadow_shot", () -> new ShadowShot(Rarity.VERY_RARE, HAND));
    public static final RegistryObject<Enchantment> SOUL_REAPER = ENCHANTMENTS.register("soul_reaper", () -> new SoulReaper(Rarity.RARE, EnchantmentCategory.WEAPON, HAND));
    public static final RegistryObject<Enchantment> SPECTRAL_VISION = ENCHANTMENTS.register("spectral_vision", () -> new SpectralVision(Rarity.RARE, HEAD));
    public static final RegistryObject<Enchantment> SUPERCHARGE = ENCHANTMENTS.register("supercharge", () -> new Supercharge(Rarity.RARE, HAND));
    public static final RegistryObject<Enchantment> SWIFTNESS = ENCHANTMENTS.register("swiftness", () -> new Swiftness(Rarity.UNCOMMON, HAND));
    public static final RegistryObject<Enchantment> TARGET_LOCK = ENCHANTMENTS.register("target_lock", () -> new TargetLock(Rarity.VERY_RARE, HAND));

    /**
     * Every curse below is VERY_RARE. The shown curse classes return a maximum level of 1, true
     * from m_6589_ and m_6591_, and 25 and 50 from their two cost methods, and EnchantingRulesTest
     * checks these values for all eight curses.
     */
    public static final RegistryObject<Enchantment> CURSE_OF_ATTRITION = ENCHANTMENTS.register("curse_of_attrition", () -> new CurseOfAttrition(Rarity.VERY_RARE, HAND));
    public static final RegistryObject<Enchantment> CURSE_OF_BLINDNESS = ENCHANTMENTS.register("curse_of_blindness", () -> new CurseOfBlindness(Rarity.VERY_RARE, HEAD));
    /**
     * EquipmentSlot.values() returns a new array holding every slot, hands included, so this is
     * the only entry that shares none of the arrays above. EnchantingRulesTest expects it to take
     * swords, bows and shears.
     */
    public static final RegistryObject<Enchantment> CURSE_OF_INCOMPATIBILITY = ENCHANTMENTS.register("curse_of_incompatibility", () -> new CurseOfIncompatibility(Rarity.VERY_RARE, EquipmentSlot.values()));
    public static final RegistryObject<Enchantment> CURSE_OF_NAUSEA = ENCHANTMENTS.register("curse_of_nausea", () -> new CurseOfNausea(Rarity.VERY_RARE, HEAD));
    public static final RegistryObject<Enchantment> CURSE_OF_SLOWNESS = ENCHANTMENTS.register("curse_of_slowness", () -> new CurseOfSlowness(Rarity.VERY_RARE, FEET));
    public static final RegistryObject<Enchantment> CURSE_OF_UNDEAD = ENCHANTMENTS.register("curse_of_undead", () -> new CurseOfUndead(Rarity.VERY_RARE, HEAD));
    public static final RegistryObject<Enchantment> CURSE_OF_WEAKNESS = ENCHANTMENTS.register("curse_of_weakness", () -> new CurseOfWeakness(Rarity.VERY_RARE, ARMOR));
    public static final RegistryObject<Enchantment> CURSE_OF_ZEUS = ENCHANTMENTS.register("curse_of_zeus", () -> new CurseOfZeus(Rarity.VERY_RARE, ARMOR));

    /**
     * Class initialisation finishes before this body runs, so every entry is already in the
     * register when it is attached to the bus. Construct the class once and post the event
     * afterwards, as HostTest's static block does.
     */
    public ExtraEnchantsMain() {
        ENCHANTMENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
