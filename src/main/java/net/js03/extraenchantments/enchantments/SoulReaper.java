/*
 * Defines a single-level enchantment that the category allows and that can also go on any axe. It
 * returns a negative damage bonus. When its holder hits a player or one of a fixed list of entity
 * types, it sometimes plays a sound and passes a random amount to the attacker's m_5634_. Both
 * random numbers come from one generator held by the enchantment object, so every use of that
 * object draws from it.
 */
package net.js03.extraenchantments.enchantments;

import java.util.Random;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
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

public class SoulReaper extends Enchantment{

    /**
     * One generator per enchantment instance, drawn from twice on every matching hit.
     */
    private Random rng = new Random();

    public SoulReaper(Rarity weight, EnchantmentCategory type, EquipmentSlot[] slotTypes) {
        super(weight, type, slotTypes);
    }

    /**
     * A flat -2 for every level, mob type and item, so the bonus is always negative.
     */
    @Override
    public float getDamageBonus(int level, MobType mobType, ItemStack enchantedItem) {
        return -2.0f;
    }

    /**
     * Level 1 gives 5 and each further level adds 9, but with one level allowed only 5 is reached.
     */
    @Override
    public int m_6183_(int level){
        return 5 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level){
        // Always 20 above the value above, so 25 at level 1.
        return m_6183_(level) + 20;
    }

    @Override
    public int m_6586_(){
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        return !(pOther instanceof Frenzy)
        && !(pOther instanceof HealthForBlood)
        && !(pOther instanceof GuardingStrike)
        && !(pOther instanceof PainCycle);
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // Accepts whatever the category accepts, plus any axe.
        return super.m_6081_(pStack) || pStack.m_41720_() instanceof AxeItem;
    }

    @Override
    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel){
        // Subclasses of these types also match, since each check uses instanceof.
        if (pTarget instanceof Monster
        || pTarget instanceof Player
        || pTarget instanceof Hoglin
        || pTarget instanceof Bee
        || pTarget instanceof Dolphin
        || pTarget instanceof Goat
        || pTarget instanceof IronGolem
        || pTarget instanceof SnowGolem
        || pTarget instanceof Llama
        || pTarget instanceof TraderLlama
        || pTarget instanceof Panda
        || pTarget instanceof PolarBear
        || pTarget instanceof Wolf
        || pTarget instanceof Pufferfish
        || pTarget instanceof Slime
        || pTarget instanceof MagmaCube
        || pTarget instanceof Phantom
        || pTarget instanceof EnderDragon){
            // Drawn in [0.5, 2.0) on every matching hit, even when the roll below fails.
            float healAmount = rng.nextFloat(0.5f, 2.0f);
            // nextInt(6) gives 0..5, so only 0 and 1 pass: one chance in three.
            int healRoll = rng.nextInt(6);
            if(healRoll <= 1){
                // Played at the attacker's position at volume 3, before the amount is applied.
                pAttacker.m_9236_().m_5594_(null, pAttacker.m_20183_(), SoundEvents.f_12404_,
                SoundSource.MASTER, 3.0F, 1.0F);
                pAttacker.m_5634_(healAmount);
            }
        }
    }
}
