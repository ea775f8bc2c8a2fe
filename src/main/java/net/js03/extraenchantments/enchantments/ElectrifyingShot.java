/*
 * Defines a one-level BOW enchantment that may strike the target with lightning after a hit. The
 * chance depends on a tagged damage check, the attacker's level and a random roll. It is exclusive
 * with three vanilla enchantments and with HotShot, LevitationalShot and Supercharge.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ElectrifyingShot extends Enchantment {
    public ElectrifyingShot(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.BOW, slotTypes);
    }

    public int m_6183_(int level) {
        return 20;
    }

    public int m_6175_(int level) {
        return 50;
    }

    public int m_6586_() {
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // No super call: only these six are rejected, compared by identity for the vanilla fields
        // and by type for the mod's own classes.
        return pOther != Enchantments.f_44960_
                && pOther != Enchantments.f_44961_
                && pOther != Enchantments.f_44959_
                && !(pOther instanceof HotShot)
                && !(pOther instanceof LevitationalShot)
                && !(pOther instanceof Supercharge);
    }

    @Override
    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
        // Uniform integer 0 to 10, so RNG <= 2 gives a 3-in-11 chance, about 27%.
        int RNG = (int) (Math.random() * 11);

        // The && chain short-circuits, so m_269533_ is only called after m_21225_ has been checked
        // for null. The target's m_21225_ must carry tag f_268524_, the attacker's level must
        // report m_46470_, and the roll is checked last.
        if(pTarget instanceof LivingEntity && ((LivingEntity) pTarget).m_21225_() != null && ((LivingEntity)pTarget).m_21225_().m_269533_(DamageTypeTags.f_268524_) && pAttacker.m_9236_().m_46470_() && RNG <= 2) {
            LightningBolt lightningEntity = EntityType.f_20465_.m_20615_(pTarget.m_9236_());
            assert lightningEntity != null;
            // Places the bolt at the target's coordinates before it is added to the target's
            // level.
            lightningEntity.m_6027_(pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_());
            pTarget.m_9236_().m_7967_(lightningEntity);
        }
    }
}
