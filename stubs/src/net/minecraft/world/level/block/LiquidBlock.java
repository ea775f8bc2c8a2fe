// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = new IntegerProperty("level");

    public LiquidBlock() {
        super(Map.of(f_54688_, 0));
    }
}
