package com.solvevo.beaconblocker.mixin;

import com.solvevo.beaconblocker.BeaconBlockerConfig;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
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
        int glassY = Integer.MAX_VALUE;
        // Starts one above the beacon; max Y is inclusive, so a beacon at the top has nothing to
        // scan.
        for (int y = worldPosition.getY() + 1; y <= level.getMaxY(); y++) {
            BlockState block = level.getBlockState(worldPosition.atY(y));
            if (block.isAir()) continue;
            // Must precede the BeaconBeamBlock test, since tinted glass is itself a
            // BeaconBeamBlock and would otherwise be skipped.
            if (block.is(Blocks.TINTED_GLASS)) { glassY = y; break; }
            if (block.getBlock() instanceof BeaconBeamBlock) continue;
            break; // hit a block that doesn't pass the beam — no cap
        }

        if (glassY == Integer.MAX_VALUE) return players;

        // Players must stand under the glass block to receive effects.
        int cap = glassY;
        // Strictly below: with glass at y=70, a player at block Y 69 keeps effects, one at 70 or
        // higher loses them.
        return players.stream().filter(p -> p.getBlockY() < cap).toList();
    }
}
