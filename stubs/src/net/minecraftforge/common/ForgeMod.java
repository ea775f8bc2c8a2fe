// Stand-in for Forge 47 (the host), not the real class.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Forge's own reach attributes, registered before any mod loads. */
public class ForgeMod {
    public static final RegistryObject<Attribute> BLOCK_REACH = register("block_reach", 4.5);
    public static final RegistryObject<Attribute> ENTITY_REACH = register("entity_reach", 3.0);

    private static RegistryObject<Attribute> register(String name, double defaultValue) {
        ResourceLocation id = new ResourceLocation("forge", name);
        ForgeRegistries.ATTRIBUTES.register(id, new Attribute("forge." + name, defaultValue));
        return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
    }
}
