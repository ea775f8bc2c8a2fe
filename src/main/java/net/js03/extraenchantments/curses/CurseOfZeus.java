/*
 * Defines a one-level WEARABLE enchantment with fixed numeric hooks. Its only behaviour is in
 * m_7675_, which runs with the wearer as pTarget and spawns a LightningBolt on that wearer when
 * the wearer's level reports either of two weather states.
 */
package net.js03.extraenchantments.curses;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfZeus extends Enchantment {

    public CurseOfZeus(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.WEARABLE, slotTypes);
    }

    public boolean m_6589_() {
        return true;
    }

    public int m_6183_(int level) {
        return 25;
    }

    public int m_6175_(int level) {
        return 50;
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_6591_() {
        return true;
    }

    // Strikes the wearer with lightning when hurt during rain or thunder
    public void m_7675_(LivingEntity pTarget, Entity pAttacker, int pLevel) {
        // The two level flags are OR'd, so either one alone is enough to trigger the strike.
        // Neither pAttacker nor pLevel affects the outcome.
        if ((pTarget.m_9236_().m_46471_() || pTarget.m_9236_().m_46470_())){
            LightningBolt lightningEntity = EntityType.f_20465_.m_20615_(pTarget.m_9236_());
            assert lightningEntity != null;
            // The bolt gets the wearer's three coordinate getters before m_7967_ adds it to the
            // wearer's level, so it spawns on the wearer and not at a default position.
            lightningEntity.m_6027_(pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_());
            pTarget.m_9236_().m_7967_(lightningEntity);
        }
    }
}
