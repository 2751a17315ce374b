package com.solvevo.beaconblocker.mixin;

import com.solvevo.beaconblocker.BeaconBlockerConfig;
import com.solvevo.beaconblocker.BeaconBlocker;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Intercepts the player-scan call inside BeaconBlockEntity.applyEffects,
 * replacing it with a filtered list that excludes players at or above the
 * tinted glass cap. Only active when capEffectHeight is true.
 */
@Mixin(BeaconBlockEntity.class)
public class BeaconBlockEntityMixin {

    /**
     * Replaces the entity scan inside applyEffects.
     *
     * @Local(argsOnly = true) captures the method parameter worldPosition in the static context.
     */
    @Redirect(
            method = "applyEffects",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;getEntitiesOfClass(Ljava/lang/Class;Lnet/minecraft/world/phys/AABB;)Ljava/util/List;"
            )
    )
    private static <T extends Player> List<T> filterPlayersBelowGlass(
            Level level, Class<T> cls, AABB bb, @Local(argsOnly = true) BlockPos worldPosition) {
        List<T> players = level.getEntitiesOfClass(cls, bb);
        // The scan always runs first; with capEffectHeight off, its result is returned untouched.
        if (!BeaconBlockerConfig.capEffectHeight) return players;

        // Walk upward from the beacon to find the tinted glass cap, if any.
        int glassY = BeaconBlocker.findGlassY(level, worldPosition);

        if (glassY == Integer.MAX_VALUE) return players;

        // Players must stand under the glass block to receive effects.
        // Strictly below: with glass at y=70, a player at block Y 69 keeps effects, one at 70 or
        // higher loses them.
        return players.stream().filter(p -> p.getBlockY() < glassY).toList();
    }
}
