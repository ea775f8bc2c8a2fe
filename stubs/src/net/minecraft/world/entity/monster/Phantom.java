// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Phantom extends LivingEntity {
    /**
     * Host phantoms are undead; this stub has no mob type override.
     */
    public Phantom(EntityType<? extends Phantom> type, Level level) {
        super(type, level);
    }
}
