// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;

public class DamageSource {
    private final DamageType type;

    public DamageSource(DamageType type) {
        this.type = type;
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return type.tags().contains(tag);
    }
}
