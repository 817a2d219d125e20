// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public int blocksChanged;

	public ResourceKey<Level> m_46472_() {
		return OVERWORLD;
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		// Unset positions read as stone below y 64 and air above; Minecraft reads loaded chunks.
		return state != null ? state : (pos.getY() < 64 ? Blocks.STONE : Blocks.f_50016_).m_49966_();
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock entityBlock)
			blockEntities.put(pos, entityBlock.m_142194_(pos, state));
		blocksChanged++;
		// Always true and flags ignored; Minecraft returns false when nothing changed.
		return true;
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		// Only asks clients to redraw the block; nothing is drawn here.
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored, so every type counts any non-air block.
		for (int y = 319; y >= -64; y--)
			if (m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.f_50016_)
				return y + 1;
		return -64;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(entityClass::isInstance).map(entityClass::cast).filter(e -> area.contains(e.position()) && filter.test(e)).toList();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		System.out.println("[host] spawned " + entity.getClass().getSimpleName() + " at " + entity.position());
		return true;
	}
}
