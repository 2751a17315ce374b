// Stand-in: the game's tinted glass.
package net.minecraft.world.level.block;

public class TintedGlassBlock extends Block {}
