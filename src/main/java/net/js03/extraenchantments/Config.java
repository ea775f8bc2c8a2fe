/*
 * Empty mod-bus event subscriber class for the extra_enchantments mod; it declares no members.
 */
package net.js03.extraenchantments;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "extra_enchantments", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
}
