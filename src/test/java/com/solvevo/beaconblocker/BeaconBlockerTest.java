/*
 * Runs the mod inside the simulated loader, checks that its config file is read and written back,
 * and checks the beacon outcome in one fixed scene.
 */
package com.solvevo.beaconblocker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.Knot;

import org.junit.jupiter.api.Test;

class BeaconBlockerTest {

	private static final Path CONFIG = Path.of("config/beacon-blocker.json");

	/**
	 * launch does nothing after its first call, so each later start only rewrites the config and
	 * reruns the mod's initializer.
	 */
	private static void start(String config) throws Exception {
		Knot.launch();
		Files.writeString(CONFIG, config);
		new BeaconBlocker().onInitialize();
	}

	@Test
	void configIsReadAndWrittenBackAndCapsTheEffect() throws Exception {
		start("{\"capBeamHeight\": false, \"capEffectHeight\": true}");
		start(""); // keeps the values
		// Even after this unparsable file, the last good values must be written back.
		start("{");
		assertEquals("{\n  \"capBeamHeight\": false,\n  \"capEffectHeight\": true\n}", Files.readString(CONFIG));
		// Only the player at 68, below the glass at 70, gets the effect, and the uncapped beam
		// runs its full 2048.
		assertEquals("68: [effect], 75: [], beam: [0..2048]", Knot.play());
	}

	@Test
	void beamAndEffectPassTintedGlassAndBeamStopsUnderItWithCapBeamHeight() throws Exception {
		start("{\"capBeamHeight\": true, \"capEffectHeight\": false}");
		// With only the beam capped, both players get the effect and the beam stops at 6, which is
		// glass 70 minus beacon 64.
		assertEquals("68: [effect], 75: [effect], beam: [0..6]", Knot.play());
	}
}
