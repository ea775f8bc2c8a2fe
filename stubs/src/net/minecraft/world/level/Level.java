// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.shapes.CollisionContext;

/** A level: its dimension, weather, time of day, blocks (air where none is set), entities, sounds played and block ticks scheduled. */
public class Level {
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, Integer> scheduledTicks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private float rainLevel;
    private float thunderLevel;
    private long dayTime;

    public Level(DimensionType dimensionType) {
        this.dimensionType = dimensionType;
    }

    public DimensionType m_6042_() {
        return dimensionType;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /** isDay: the first 13000 of the 24000 ticks of a day. */
    public boolean m_46461_() {
        // The host judges this by sky darkness instead, and it is never day where time is fixed.
        return dayTime % 24000 < 13000;
    }

    public boolean m_46462_() {
        return !m_46461_();
    }

    public void m_46734_(float rainLevel) {
        this.rainLevel = rainLevel;
    }

    public void m_46707_(float thunderLevel) {
        this.thunderLevel = thunderLevel;
    }

    public boolean m_46471_() {
        return rainLevel > 0.2F;
    }

    /** isThundering: thunder only counts while it rains. */
    public boolean m_46470_() {
        return thunderLevel * rainLevel > 0.9F;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(immutable(pos), state);
        return true;
    }

    /** canSeeSky: no block other than air stands above the position. */
    public boolean m_45527_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> !e.getValue().m_60795_() && e.getKey().m_123342_() > pos.m_123342_()
                && e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_());
    }

    /** isUnobstructed: no entity of the level stands in that block. */
    public boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) {
        // Compares block positions only; the host tests the state's collision shape against entity
        // boxes.
        return entities.stream().noneMatch(e -> e.m_20183_().equals(pos));
    }

    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.put(immutable(pos), delay);
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    private static BlockPos immutable(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }
}
