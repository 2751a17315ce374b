// Stand-in: the game's dye colours.
package net.minecraft.world.item;

public enum DyeColor { WHITE }
