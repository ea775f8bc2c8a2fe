// Stand-in for Forge 47 (the host), not the real class.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    /** The value under that key, or null. */
    V getValue(ResourceLocation key);
}
