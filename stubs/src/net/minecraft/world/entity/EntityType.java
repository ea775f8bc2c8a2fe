// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);
    public static final EntityType<Dolphin> DOLPHIN = new EntityType<>(Dolphin::new);
    public static final EntityType<Blaze> BLAZE = new EntityType<>(Blaze::new);

    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(BiFunction<EntityType<T>, Level, T> factory) {
        this.factory = factory;
    }

    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }
}
