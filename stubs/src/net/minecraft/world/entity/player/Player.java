// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(null, level);
        // The host gives players many more attributes than these three.
        addAttribute(Attributes.f_22283_);
        addAttribute(ForgeMod.BLOCK_REACH.get());
        addAttribute(ForgeMod.ENTITY_REACH.get());
    }

    /** A player's own getItemBySlot, which the mod's PlayerMixin shadows. */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return super.m_6844_(slot);
    }

    /** The host's player tick: effects count down and run out. */
    public void tick() {
        getActiveEffects().removeIf(effect -> !effect.tick());
    }
}
