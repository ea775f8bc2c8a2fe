// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.level.dimension;

/** Only the ultra-warm flag of a dimension (true in the Nether). */
public record DimensionType(boolean f_63857_) {
}
