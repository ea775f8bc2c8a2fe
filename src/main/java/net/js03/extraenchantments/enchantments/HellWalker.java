/*
 * Defines a single-level EnchantmentCategory.ARMOR_FEET enchantment that returns 12 from m_7205_
 * for damage tagged DamageTypeTags.f_268745_ and 0 otherwise. It also refuses
 * Enchantments.f_44973_ and f_44974_. The static freezeLava helper replaces still lava below and
 * around a grounded entity with Blocks.f_50137_ and schedules a tick for each placed block. The
 * caller supplies the entity, the level and the centre position.
 */
package net.js03.extraenchantments.enchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

public class HellWalker extends Enchantment{

	public HellWalker(Rarity weight, EquipmentSlot[] slotTypes) {
		super(weight, EnchantmentCategory.ARMOR_FEET, slotTypes);
	}
	
	@Override
	public int m_7205_(int pLevel, DamageSource pSource) {
		// A flat 12 regardless of pLevel, since m_6586_ allows only level 1.
		return pSource.m_269533_(DamageTypeTags.f_268745_) ? 12 : 0;
	}

	public int m_6183_(int level) {
		return 20;
	}

	public int m_6175_(int level) {
		// A fixed range of 20 to 35.
		return this.m_6183_(level) + 15;
	}

	public boolean m_6591_() {
		return true;
	}

	public boolean m_6594_() {
		return false;
	}
	
	public boolean m_6592_() {
		return false;
	}
	
	public int m_6586_() {
		return 1;
	}
	
	// Turns still lava source blocks around a grounded entity into a temporary block, like frost walking over water
	public static void freezeLava(LivingEntity entity, Level world, BlockPos blockPos) {
		// Nothing happens unless m_20096_ holds for the entity.
		if (entity.m_20096_()) {
			BlockState blockState = Blocks.f_50137_.m_49966_();
			// The scan covers a 9 by 9 square one block below blockPos.
			int range = 4;
			BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
			for (BlockPos pos : BlockPos.m_121940_(blockPos.m_7918_(-range, -1, -range),
					blockPos.m_7918_(range, -1, range))) {
				// Only positions passing m_123314_ against the entity's own m_20183_ with distance
				// 4 are checked, which trims the square's corners; that centre may differ from
				// blockPos.
				if (pos.m_123314_(entity.m_20183_(), range)) {
					// mutable is reused for the block above each candidate, and a candidate is
					// replaced only when that block passes m_60795_.
					mutable.m_122178_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
					BlockState blockStateAbove = world.m_8055_(mutable);
					if (blockStateAbove.m_60795_()) {
						BlockState blockStateDown = world.m_8055_(pos);
						// The candidate must be Blocks.f_49991_ with LiquidBlock.f_54688_ equal to
						// 0, and the new state must pass both m_60710_ and m_45752_ at that spot.
						if (blockStateDown.m_60734_() == Blocks.f_49991_
								&& blockStateDown.m_61143_(LiquidBlock.f_54688_) == 0
								&& blockState.m_60710_(world, pos)
								&& world.m_45752_(blockState, pos, CollisionContext.m_82749_())) {
							world.m_46597_(pos, blockState);
							// The tick delay is drawn between 60 and 120 from the entity's own
							// random source.
							world.m_186460_(pos, Blocks.f_50137_,
									Mth.m_216271_(entity.m_217043_(), 60, 120));
						}
					}
				}
			}
		}
	}

	@Override
	protected boolean m_5975_(Enchantment pOther) {
		// Keeps the superclass rule and adds the two vanilla exclusions on top.
		return super.m_5975_(pOther) && pOther != Enchantments.f_44973_ && pOther != Enchantments.f_44974_;
	}

}
