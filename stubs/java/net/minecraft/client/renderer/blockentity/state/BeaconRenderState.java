// Stand-in: the game's beacon render state.
package net.minecraft.client.renderer.blockentity.state;

import java.util.List;

public class BeaconRenderState { public List<Integer> sections; }
