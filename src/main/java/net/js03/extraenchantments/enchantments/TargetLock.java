/*
 * Defines a single-level crossbow enchantment that deals extra damage when one shooter keeps
 * hitting the same living target. The amount doubles with each such hit. Two maps keep each
 * shooter's next amount and last target, and the post-hit hook reads both and then rewrites them.
 */
package net.js03.extraenchantments.enchantments;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class TargetLock extends Enchantment{

    /**
     * The state is kept for each shooter.
     */
    private final Map<LivingEntity, Float> damageByShooter = new WeakHashMap<>(); //Cumulative damage
    /**
     * Both maps use weak keys, so a shooter's entries can be dropped once nothing else holds that
     * entity.
     */
    private final Map<LivingEntity, Entity> previousTarget = new WeakHashMap<>(); //Must be same target for damage to increase

    public TargetLock(Rarity weight, EquipmentSlot[] slotTypes){
        super(weight, EnchantmentCategory.CROSSBOW, slotTypes);
    }

    @Override
    public int m_6183_(int level){
        return 20;
    }

    @Override
    public int m_6175_(int level){
        return 50;
    }

    @Override
    public int m_6586_(){
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther){
        // Keeps the inherited check and also refuses one vanilla constant and Supercharge.
        return super.m_5975_(pOther)
        && pOther != Enchantments.f_44960_
        && !(pOther instanceof Supercharge);
    }

    @Override
    public boolean m_6591_(){
        return true;
    }

    @Override
    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel){
        if(pTarget instanceof LivingEntity){
            // A shooter with no entry starts at 2.
            float damage = damageByShooter.getOrDefault(pAttacker, 2.0f);
            // A first hit on any target finds no matching previous target and takes the reset
            // branch. Extra damage therefore starts on the second hit in a row.
            if(pTarget.m_6084_()
            && pTarget == previousTarget.get(pAttacker)
            && ((LivingEntity)pTarget).m_21225_() != null){
                if(((LivingEntity)pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_)
                && ((LivingEntity)pTarget).m_21225_() != null){
                    // The extra damage uses a source built with the attacker in both roles.
                    pTarget.m_6469_(pAttacker.m_269291_().m_269104_(pAttacker, pAttacker),
                    damage);
                    // Doubling from 2 reaches 32 on the fifth extra hit, which is the first to
                    // play the sound.
                    if(damage >= 32.0f){
                        if(pTarget instanceof Player){
                            pAttacker.m_9236_().m_5594_(null, pTarget.m_20183_(), SoundEvents.f_12313_,
                            SoundSource.MASTER, 2.0F, 1.0F);
                        } else {
                            pAttacker.m_9236_().m_5594_(null, pTarget.m_20183_(), SoundEvents.f_11686_,
                                SoundSource.MASTER, 1.0F, 1.0F);
                        }
                    }
                    // Starting at 2, the amount doubles up to 256 and then to 512. From there the
                    // test fails, so 512 is kept.
                    if(damage < 512.0f){
                        damage *= 2.0f;
                    }
                }
            } else {
                // A different previous target, none at all, or a failed check resets the amount to
                // 2. A matching target whose source lacks the tag leaves the amount unchanged.
                damage = 2.0f;
            }
            damageByShooter.put(pAttacker, damage);
            previousTarget.put(pAttacker, pTarget);
        }
    }
}
