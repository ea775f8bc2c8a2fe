/*
 * Runs at the start of every Player tick to turn enchantments on worn armour and the main-hand
 * item into ongoing effects. It looks up each slot through the shadowed m_6844_ and reads each
 * enchantment level, which is 0 when the enchantment is absent. It then applies short effects
 * through m_7292_ and rewrites attribute base values through m_22100_. Because effects are renewed
 * each tick and attributes are reset to their defaults when the enchantment is missing, taking the
 * item off undoes its effect within a tick or two. The swiftness and attrition blocks write the
 * same attribute, so their order decides which value wins.
 */
package net.js03.extraenchantments.mixin;

import java.util.Objects;

import net.js03.extraenchantments.ExtraEnchantsMain;
import net.js03.extraenchantments.enchantments.HellWalker;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {


    public PlayerMixin(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    /**
     * Shadowing lets this mixin call the target's own m_6844_ slot lookup.
     */
    @Shadow
    public abstract ItemStack m_6844_(EquipmentSlot pSlot);


    @Inject(method = "tick", at=@At("HEAD"))
    private void tick(CallbackInfo ci){
        ItemStack itemStackFeet = this.m_6844_(EquipmentSlot.FEET);
        ItemStack itemStackHead = this.m_6844_(EquipmentSlot.HEAD);
        ItemStack itemStackChest = this.m_6844_(EquipmentSlot.CHEST);
        ItemStack itemStackLegs = this.m_6844_(EquipmentSlot.LEGS);
        ItemStack itemStackMainHand = this.m_6844_(EquipmentSlot.MAINHAND);
        int slownessLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_SLOWNESS.get(), itemStackFeet);
        int blindnessLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_BLINDNESS.get(), itemStackHead);
        int nauseaLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_NAUSEA.get(), itemStackHead);
        int weaknessLevelF = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_WEAKNESS.get(), itemStackFeet);
        int weaknessLevelL = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_WEAKNESS.get(), itemStackLegs);
        int weaknessLevelC = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_WEAKNESS.get(), itemStackChest);
        int weaknessLevelH = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_WEAKNESS.get(), itemStackHead);
        int undeadLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_UNDEAD.get(), itemStackHead);
        int spectralLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.SPECTRAL_VISION.get(), itemStackHead);
        int reachLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.REACH.get(), itemStackMainHand);
        int swiftnessLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.SWIFTNESS.get(), itemStackMainHand);
        int attritionLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.CURSE_OF_ATTRITION.get(), itemStackMainHand);
        int overshieldLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.OVERSHIELD.get(), itemStackChest);
        int hellWalkerLevel = EnchantmentHelper.getTagEnchantmentLevel(ExtraEnchantsMain.HELL_WALKER.get(), itemStackFeet);




        // Each effect lasts 20 ticks but is reapplied every tick, so it holds while the boots are
        // worn; both use amplifier 3 with all three flags off.
        if(slownessLevel > 0){
            this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false, false));
            this.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 3, false, false, false));
        }

        if(blindnessLevel > 0){
            // Durations differ per curse (40 here, 90 in the next block), but renewal each tick
            // keeps them running either way.
            this.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false, false));
        }

        if(nauseaLevel > 0){
            this.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 90, 0, false, false, false));
        }

        // One of the four armour pieces is enough; the levels are not summed.
        if(weaknessLevelC > 0 || weaknessLevelH > 0 || weaknessLevelL > 0 || weaknessLevelF > 0){
            this.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20,0, false, false, false));
        }

        // Sets the wearer on fire when exposed to open sky during the day, like undead mobs
        if(undeadLevel > 0 && this.m_9236_().m_45527_(new BlockPos(this.m_146903_(), m_146904_(), m_146907_())) &&
                this.m_9236_().m_46461_() && !this.m_6060_() && !this.m_9236_().m_46471_()){
            // Runs only when every check on m_9236_() and on this entity above passes, and it is
            // repeated each tick while they keep passing.
            this.m_20254_(7);
        }

        if(spectralLevel > 0){
            this.m_21195_(MobEffects.f_216964_);
        }

        if(hellWalkerLevel > 0){
            // Passes the player, its level and its m_20183_ position; the freezing itself happens
            // in HellWalker.
            HellWalker.freezeLava(this, this.m_9236_(), this.m_20183_());
        }

        if(reachLevel > 0){
            // Block reach becomes the default plus level+1, so level 2 gives default+3. Entity
            // reach rises more slowly: level 1 adds 2, levels 2 and 3 add their level, and level 4
            // or more adds level-1, so level 5 adds 4. requireNonNull throws if the player lacks
            // either attribute.
            Objects.requireNonNull(this.m_21051_(ForgeMod.BLOCK_REACH.get())).m_22100_(reachLevel+ 1 + ForgeMod.BLOCK_REACH.get().m_22082_());
            if(reachLevel <= 1) {
                Objects.requireNonNull(this.m_21051_(ForgeMod.ENTITY_REACH.get())).m_22100_(reachLevel + 1 + ForgeMod.ENTITY_REACH.get().m_22082_());
            }else if (reachLevel <= 3) {
                Objects.requireNonNull(this.m_21051_(ForgeMod.ENTITY_REACH.get())).m_22100_(reachLevel + ForgeMod.ENTITY_REACH.get().m_22082_());
            }else {
                Objects.requireNonNull(this.m_21051_(ForgeMod.ENTITY_REACH.get())).m_22100_(reachLevel - 1 + ForgeMod.ENTITY_REACH.get().m_22082_());
            }
        }else {
            // Without the enchantment, both base values go back to their defaults every tick,
            // which also overwrites any other change to these base values.
            Objects.requireNonNull(this.m_21051_(ForgeMod.BLOCK_REACH.get())).m_22100_(ForgeMod.BLOCK_REACH.get().m_22082_());
            Objects.requireNonNull(this.m_21051_(ForgeMod.ENTITY_REACH.get())).m_22100_(ForgeMod.ENTITY_REACH.get().m_22082_());
        }

        if(swiftnessLevel > 0){

            // Axes get a smaller step: level 3 adds about 0.357 on an axe but 1.2 otherwise.
            // Dividing by a double keeps the fraction.
            if(itemStackMainHand.m_41720_() instanceof AxeItem){
                Objects.requireNonNull(this.m_21051_(Attributes.f_22283_)).m_22100_(Attributes.f_22283_.m_22082_()+(swiftnessLevel/8.4));
            }else {
                Objects.requireNonNull(this.m_21051_(Attributes.f_22283_)).m_22100_(Attributes.f_22283_.m_22082_()+(swiftnessLevel/2.5));
            }
        }else {
            Objects.requireNonNull(this.m_21051_(Attributes.f_22283_)).m_22100_(Attributes.f_22283_.m_22082_());
        }

        // Runs after the swiftness block, so its fixed 3.5 or 3.1 replaces whatever swiftness set
        // this tick.
        if(attritionLevel > 0){
            if(itemStackMainHand.m_41720_() instanceof AxeItem){
                Objects.requireNonNull(this.m_21051_(Attributes.f_22283_)).m_22100_(3.5);
            }else {
                Objects.requireNonNull(this.m_21051_(Attributes.f_22283_)).m_22100_(3.1);
            }
        }else {
            // Skipped when swiftness is present, so the value swiftness just set is kept.
            if(swiftnessLevel <= 0) {
                Objects.requireNonNull(this.m_21051_(Attributes.f_22283_)).m_22100_(Attributes.f_22283_.m_22082_());
            }
        }

        if(overshieldLevel > 0){
            // Adds two per level to the default, so level 3 gives default+6.
            Objects.requireNonNull(this.m_21051_(Attributes.f_22276_)).m_22100_(Attributes.f_22276_.m_22082_()+(overshieldLevel*2));
        }else {
            // Reset every tick while the enchantment is absent.
            Objects.requireNonNull(this.m_21051_(Attributes.f_22276_)).m_22100_(Attributes.f_22276_.m_22082_());
        }

    }

}
