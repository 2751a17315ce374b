// Stand-in: the game's level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
	public final List<Player> players = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public int getMaxY() { return 319; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Blocks.AIR)); }
	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	/**
	 * Ignores the box and returns every listed player of the type, whereas the game filters by the
	 * box.
	 */
	public <T> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return players.stream().filter(type::isInstance).map(type::cast).toList(); }
}
