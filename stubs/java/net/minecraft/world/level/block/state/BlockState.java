// Stand-in: the game's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
	/**
	 * Only Blocks.AIR counts, whereas the game also counts cave and void air.
	 */
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public boolean is(Block block) { return getBlock == block; }
}
