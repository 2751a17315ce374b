/*
 * Loads the saved beam and effect cap flags once at mod start and logs them, and offers a column
 * scan that finds the tinted glass cap above a beacon.
 */
package com.solvevo.beaconblocker;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeaconBlocker implements ModInitializer {
	public static final String MOD_ID = "beacon-blocker";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		BeaconBlockerConfig.load();
		LOGGER.info("[BeaconBlocker] Config loaded — capBeamHeight={}, capEffectHeight={}",
				BeaconBlockerConfig.capBeamHeight, BeaconBlockerConfig.capEffectHeight);
	}

	/**
	 * Scans upward from the block above the beacon to the world's max Y, skipping air and
	 * beam-passing blocks; returns MAX_VALUE, meaning no cap, when an opaque block or the top
	 * comes first.
	 */
	public static int findGlassY(Level level, BlockPos worldPosition) {
		int glassY = Integer.MAX_VALUE;
		for (int y = worldPosition.getY() + 1; y <= level.getMaxY(); y++) {
			BlockState block = level.getBlockState(worldPosition.atY(y));
			if (block.isAir()) continue;
			if (block.is(Blocks.TINTED_GLASS)) { glassY = y; break; }
			if (block.getBlock() instanceof BeaconBeamBlock) continue;
			break; // hit a block that doesn't pass the beam — no cap
		}
		return glassY;
	}
}
