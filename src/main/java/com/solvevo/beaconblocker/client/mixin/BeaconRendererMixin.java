/*
 * Carries the cap from state extraction to drawing: the tail of extractRenderState stores a cap
 * height relative to the beacon on the render state, and submit cuts each beam segment's height to
 * it. Submit only reads the value that extraction stored, so extraction must run first on the same
 * state, which must implement BeaconRenderStateCap.
 */
package com.solvevo.beaconblocker.client.mixin;

import com.solvevo.beaconblocker.BeaconBlocker;
import com.solvevo.beaconblocker.BeaconBlockerConfig;
import com.solvevo.beaconblocker.client.BeaconRenderStateCap;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.blockentity.state.BeaconRenderState;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** With capBeamHeight, the beam is drawn up to the tinted glass cap only. */
@Mixin(BeaconRenderer.class)
public class BeaconRendererMixin {

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void storeCapHeight(BeaconBlockEntity beacon, BeaconRenderState state, CallbackInfo ci) {
        // Integer.MAX_VALUE means no cap. It is used when the option is off, and it is passed on
        // unchanged if findGlassY gives it, so the beacon Y is never subtracted from it. Otherwise
        // the cap is relative: glass at 70 over a beacon at 64 stores 6.
        int glassY = BeaconBlockerConfig.capBeamHeight
                ? BeaconBlocker.findGlassY(beacon.getLevel(), beacon.getBlockPos()) : Integer.MAX_VALUE;
        ((BeaconRenderStateCap) state).beaconblocker_setCapHeight(
                glassY == Integer.MAX_VALUE ? glassY : glassY - beacon.getBlockPos().getY());
    }

    /**
     * Index 2 is the height argument of submitBeaconBeam, and state is the render state passed to
     * submit.
     */
    @ModifyArg(method = "submit", index = 2, at = @At(value = "INVOKE", target = "submitBeaconBeam(Ljava/util/List;II)V"))
    private int capSegmentHeight(List<String> drawn, int yOffset, int height, @Local(argsOnly = true) BeaconRenderState state) {
        // The segment is clipped to end at the cap and never goes negative. A segment at offset 0
        // with height 2048 and a cap of 6 gives 6, and one starting at 10 gives 0.
        return Math.max(0, Math.min(height, ((BeaconRenderStateCap) state).beaconblocker_getCapHeight() - yOffset));
    }
}
