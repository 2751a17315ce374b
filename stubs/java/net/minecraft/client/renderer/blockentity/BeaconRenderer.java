// Stand-in: the game's beacon renderer.
package net.minecraft.client.renderer.blockentity;

import java.util.List;
import net.minecraft.client.renderer.blockentity.state.BeaconRenderState;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;

public class BeaconRenderer {
	public void extractRenderState(BeaconBlockEntity beacon, BeaconRenderState state) { state.sections = List.copyOf(beacon.getBeamSections()); }

	public void submit(BeaconRenderState state, List<String> drawn) {
		int yOffset = 0;
		for (int i = 0; i < state.sections.size(); yOffset += state.sections.get(i++)) submitBeaconBeam(drawn, yOffset, i == state.sections.size() - 1 ? 2048 : state.sections.get(i));
	}

	/**
	 * Only records each span as start..end text, whereas the game draws the beam.
	 */
	private static void submitBeaconBeam(List<String> drawn, int yOffset, int height) { drawn.add(yOffset + ".." + (yOffset + height)); }
}
