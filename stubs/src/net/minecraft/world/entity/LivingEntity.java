// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/** An entity with health, effects, attributes and equipment; it starts at full health. */
public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final RandomSource random = RandomSource.create();
    private DamageSource lastDamageSource;
    private float health;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        addAttribute(Attributes.f_22276_);
        health = m_21233_();
    }

    protected void addAttribute(Attribute attribute) {
        attributes.put(attribute, new AttributeInstance(attribute));
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).m_22135_();
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (health > 0) {
            m_21153_(health + amount);
        }
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6084_() {
        return health > 0;
    }

    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public MobType getMobType() {
        return MobType.UNDEFINED;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public List<ItemStack> getArmorSlots() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Here a new effect replaces any existing one outright and is never refused, unlike the
        // game, which merges with the active instance.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    /** hurt: the damage, less what the worn enchantments protect against it (4% a point, up to 20 points), comes off the health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_21224_()) {
            return false;
        }
        int protection = Math.min(20, EnchantmentHelper.m_44856_(getArmorSlots(), source));
        // Unlike the game, armor points and the invulnerability window after a hit play no part,
        // so back-to-back hits each land in full.
        m_21153_(health - Math.max(0, amount) * (1 - protection / 25.0F));
        lastDamageSource = source;
        return true;
    }

    /**
     * The host's melee hit: 1 damage plus the held item's bonus against the target's mob type; when it lands,
     * the target's post-hurt and then this attacker's post-damage enchantment effects run.
     */
    public void attack(Entity target) {
        float bonus = target instanceof LivingEntity living ? EnchantmentHelper.m_44833_(m_6844_(EquipmentSlot.MAINHAND), living.getMobType()) : 0;
        // Damage here is a fixed 1 plus the bonus, not the game's attack damage attribute with
        // crits and cooldown.
        if (target.m_6469_(m_269291_().mobAttack(this), 1 + bonus)) {
            if (target instanceof LivingEntity living) {
                EnchantmentHelper.m_44823_(living, this);
            }
            EnchantmentHelper.m_44896_(this, target);
        }
    }
}
