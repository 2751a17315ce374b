// Stand-in: the game's beacon.
package net.minecraft.world.level.block.entity;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public record BeaconBlockEntity(Level getLevel, BlockPos getBlockPos, List<Integer> getBeamSections) {
	public static void tick(Level level, BlockPos pos, BeaconBlockEntity beacon) {
		beacon.getBeamSections.clear();
		for (int y = pos.getY() + 1; y <= level.getMaxY(); y++) {
			BlockState state = level.getBlockState(pos.atY(y));
			// Any block that is neither air nor a beam block stops the beam here, whereas the game
			// lets see-through blocks and bedrock pass.
			if (!state.isAir() && !(state.getBlock() instanceof BeaconBeamBlock)) return;
		}
		beacon.getBeamSections.add(level.getMaxY() - pos.getY());
		applyEffects(level, pos);
	}

	private static void applyEffects(Level level, BlockPos worldPosition) {
		level.getEntitiesOfClass(Player.class, new AABB()).forEach(player -> player.effects().add("effect"));
	}
}
