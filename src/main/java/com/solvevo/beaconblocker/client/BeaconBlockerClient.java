/*
 * Client-side entry point whose initializer does no work.
 */
package com.solvevo.beaconblocker.client;

import net.fabricmc.api.ClientModInitializer;

public class BeaconBlockerClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
