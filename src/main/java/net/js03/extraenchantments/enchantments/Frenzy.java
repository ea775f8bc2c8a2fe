/*
 * Defines a two-level enchantment with a caller-supplied category that also accepts axes. When a
 * hit leaves a listed kind of creature with m_21224_ true, and its last damage source is present
 * and not tagged f_268524_, there is a one-in-three chance of giving the attacker two timed mob
 * effects whose strength follows the enchantment level.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Frenzy extends Enchantment {

    public Frenzy(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
        super(weight, type, slotTypes);
    }

    @Override
    public int m_6183_(int level) {
        // Gives 5 at level 1 and 14 at level 2; m_6175_ adds 20, giving 25 and 34.
        return 5 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + 20;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    protected boolean m_5975_(Enchantment pOther) {
        // Keeps the base rule and additionally refuses HealthForBlood.
        return super.m_5975_(pOther) && !(pOther instanceof HealthForBlood);
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        return super.m_6081_(pStack) || pStack.m_41720_() instanceof AxeItem;
    }

    @Override
    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
        // Uniform integer 0 to 2, and only 0 succeeds, giving a one-in-three chance. It is drawn
        // even when the target does not qualify.
        int rng = (int) (Math.random() * 3);

        // Each listed type is a LivingEntity subtype, and && stops before the casts unless one
        // instanceof matches, so the casts cannot fail. m_21224_ must be true and m_21225_
        // non-null before its tag is read. Because the roll is tested last, a failed roll still
        // reaches m_21225_.
        if ((pTarget instanceof Monster || pTarget instanceof Player || pTarget instanceof Hoglin || pTarget instanceof Bee || pTarget instanceof Dolphin || pTarget instanceof Goat || pTarget instanceof IronGolem || pTarget instanceof SnowGolem || pTarget instanceof Llama || pTarget instanceof TraderLlama || pTarget instanceof Panda || pTarget instanceof PolarBear || pTarget instanceof Wolf || pTarget instanceof Pufferfish || pTarget instanceof Slime || pTarget instanceof MagmaCube || pTarget instanceof Phantom || pTarget instanceof EnderDragon) && ((LivingEntity) pTarget).m_21224_() && ((LivingEntity) pTarget).m_21225_() != null && !((LivingEntity) pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_) && rng == 0) {
            // Both effects last 6 * 20 = 120 and use amplifier pLevel - 1, so level 1 gives 0 and
            // level 2 gives 1. The flags mark them not ambient, without particles, with an icon
            // shown.
            pAttacker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 6 * 20, pLevel - 1, false, false, true));
            pAttacker.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 6 * 20, pLevel - 1, false, false, true));
        }
    }
}
