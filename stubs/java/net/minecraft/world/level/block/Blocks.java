// Stand-in: the game's blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block TINTED_GLASS = new TintedGlassBlock();
}
