// Stand-in: the game's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public int getY() { return y; }
	public BlockPos atY(int y) { return new BlockPos(x, y, z); }
}
