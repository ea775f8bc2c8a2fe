// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.util;

public class Mth {
    /** nextInt: a whole number from min to max, both included. */
    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
