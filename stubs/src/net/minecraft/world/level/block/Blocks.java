// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block f_49991_ = new LiquidBlock();
    public static final Block f_50137_ = new Block();
}
