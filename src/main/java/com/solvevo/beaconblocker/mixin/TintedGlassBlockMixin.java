package com.solvevo.beaconblocker.mixin;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.TintedGlassBlock;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

/**
 * Patches TintedGlassBlock into a BeaconBeamBlock with a white colour,
 * so beacon beams pass through tinted glass.
 */
@Mixin(TintedGlassBlock.class)
public abstract class TintedGlassBlockMixin implements BeaconBeamBlock {

    /**
     * Making tinted glass a BeaconBeamBlock is why BeaconBlocker.findGlassY tests for tinted glass
     * before BeaconBeamBlock.
     */
    @Override
    @NotNull
    public DyeColor getColor() {
        return DyeColor.WHITE;
    }
}
