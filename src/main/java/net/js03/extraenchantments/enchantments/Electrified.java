/*
 * Defines a one-level WEARABLE enchantment that gives a flat bonus of 4 against one tagged damage
 * type and can call lightning in both directions of a fight. The attacker hook m_7677_ and the
 * defender hook m_7675_ each keep a per-entity hit counter in their own weak map. A strike is only
 * possible on the first hit of each four-hit cycle, and only when the relevant level's m_46470_ is
 * true.
 */
package net.js03.extraenchantments.enchantments;

import java.util.Map;
import java.util.WeakHashMap;

import net.js03.extraenchantments.curses.CurseOfZeus;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Electrified extends Enchantment {
    /**
     * These counters are kept for each wearer.
     */
    private final Map<LivingEntity, Integer> hitsTarget = new WeakHashMap<>();
    /**
     * Keyed by the wearer when it is the attacker. These maps belong to this enchantment object,
     * so all entities using the same instance share them, each with its own entry. Weak keys let
     * an entry disappear once the entity is no longer referenced elsewhere.
     */
    private final Map<LivingEntity, Integer> hitsAttacker = new WeakHashMap<>();

    public Electrified(Rarity weight, EquipmentSlot[] slotTypes) {
        super(weight, EnchantmentCategory.WEARABLE, slotTypes);
    }

    public int m_7205_(int level, DamageSource source) {
        // Independent of level: any source carrying tag f_268725_ yields 4, and everything else
        // yields 0.
        return source.m_269533_(DamageTypeTags.f_268725_) ? 4 : 0;
    }

    public boolean m_6591_() {
        return true;
    }

    public int m_6183_(int level) {
        return 40;
    }

    public int m_6175_(int level) {
        return 70;
    }

    public int m_6586_() {
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        return !(pOther instanceof CurseOfZeus);
    }

    public void m_7677_(LivingEntity pAttacker, Entity pTarget, int pLevel) {
        // Uniform 0 to 10, so RNG <= 2 succeeds on 3 of 11 values, about 27%. It is drawn even
        // when the checks below fail.
        int RNG = (int) (Math.random() * 11);
        if (pTarget instanceof LivingEntity && pAttacker.m_9236_().m_46470_()) {
            // merge inserts 1 for a new entity and otherwise adds 1. Hits that fail the condition
            // above do not count.
            int hits = hitsAttacker.merge(pAttacker, 1, Integer::sum);
            // Only the first hit of a cycle can strike. For example, counts run 1, 2, 3, 4, then
            // reset to 0 so the next hit is 1 again; only hits 1, 5, 9 and so on get the 27% roll.
            if (RNG <= 2 && hits == 1) {
                LightningBolt lightningEntity = EntityType.f_20465_.m_20615_(pTarget.m_9236_());
                assert lightningEntity != null;
                lightningEntity.m_6027_(pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_());
                pTarget.m_9236_().m_7967_(lightningEntity);
            }
            // Resetting to 0 rather than removing keeps the entry, and the next merge brings it
            // back to 1.
            if (hits == 4) {
                hitsAttacker.put(pAttacker, 0);
            }
        }
    }

    @Override
    public void m_7675_(LivingEntity pTarget, Entity pAttacker, int pLevel) {
        int RNG = (int) (Math.random() * 11);
        // Mirrors m_7677_ from the defender's side. The attacker must be living with a non-null
        // m_21225_, the wearer's level must report m_46470_, and the counter is keyed by the
        // wearer in hitsTarget.
        if (pAttacker instanceof LivingEntity && ((LivingEntity) pAttacker).m_21225_() != null && pTarget.m_9236_().m_46470_()) {
            int hits = hitsTarget.merge(pTarget, 1, Integer::sum);
            if (RNG <= 2 && hits == 1) {
                // This bolt is built in the attacker's level and placed at the attacker's
                // coordinates, so it strikes the one who hit the wearer.
                LightningBolt lightningEntity = EntityType.f_20465_.m_20615_(pAttacker.m_9236_());
                assert lightningEntity != null;
                lightningEntity.m_6027_(pAttacker.m_20185_(), pAttacker.m_20186_(), pAttacker.m_20189_());
                pAttacker.m_9236_().m_7967_(lightningEntity);
            }
            if(hits == 4) {
                hitsTarget.put(pTarget, 0);
            }
        }
    }
}
