// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity.ai.attributes;

/** An entity's value of one attribute; the stand-in has no modifiers, so the value is the base value. */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        baseValue = attribute.m_22082_();
    }

    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Values are not clamped here; the host clamps them to the attribute's range.
     */
    public double m_22135_() {
        return baseValue;
    }
}
