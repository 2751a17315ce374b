package com.solvevo.beaconblocker;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeaconBlocker implements ModInitializer {
	public static final String MOD_ID = "beacon-blocker";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Load before logging so the message shows the values read from disk, or the defaults.
		BeaconBlockerConfig.load();
		LOGGER.info("[BeaconBlocker] Config loaded — capBeamHeight={}, capEffectHeight={}",
				BeaconBlockerConfig.capBeamHeight, BeaconBlockerConfig.capEffectHeight);
	}
}
