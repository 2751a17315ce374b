// Stand-in: the game's player.
package net.minecraft.world.entity.player;

import java.util.*;

/**
 * Effects are plain strings here, unlike the game's mob effect instances.
 */
public record Player(int getBlockY, List<String> effects) {
	public Player(int blockY) { this(blockY, new ArrayList<>()); }
}
