/*
 * Adds an integer field to each beacon render state and exposes it through the cap interface's
 * getter and setter, so code holding a BeaconRenderState can store and read a beam cap height.
 */
package com.solvevo.beaconblocker.client.mixin;

import com.solvevo.beaconblocker.client.BeaconRenderStateCap;

import net.minecraft.client.renderer.blockentity.state.BeaconRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(BeaconRenderState.class)
public abstract class BeaconRenderStateMixin implements BeaconRenderStateCap {

    /**
     * Defaults to MAX_VALUE, meaning the beam is not capped.
     */
    @Unique private int beaconBlocker$capHeight = Integer.MAX_VALUE;

    @Override
    public int beaconblocker_getCapHeight() {
        return this.beaconBlocker$capHeight;
    }

    @Override
    public void beaconblocker_setCapHeight(int height) {
        // Any int is stored as given, with no range check.
        this.beaconBlocker$capHeight = height;
    }
}
