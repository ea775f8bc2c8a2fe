// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;

/** A kind of damage and the tags it carries. */
public record DamageType(String msgId, Set<TagKey<DamageType>> tags) {
}
