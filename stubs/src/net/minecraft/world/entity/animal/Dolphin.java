// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

/**
 * Unlike the host, extends LivingEntity directly, not WaterAnimal.
 */
public class Dolphin extends LivingEntity {
    public Dolphin(EntityType<? extends Dolphin> type, Level level) {
        super(type, level);
    }

    @Override
    public MobType getMobType() {
        return MobType.f_21644_;
    }
}
