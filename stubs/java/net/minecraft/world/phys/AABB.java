// Stand-in: the game's bounding box.
package net.minecraft.world.phys;

public class AABB {}
