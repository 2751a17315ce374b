package com.solvevo.beaconblocker.client;

/**
 * Duck interface exposing the beacon beam cap height on BeaconRenderState.
 * BeaconRenderStateMixin implements this.
 */
public interface BeaconRenderStateCap {
    /** Returns the stored beam cap height. */
    int beaconblocker_getCapHeight();
    /** Stores the beam cap height in the render state. */
    void beaconblocker_setCapHeight(int height);
}
