// Stand-in: Fabric Loader's start and Mixin service; main is the example.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.blockentity.state.BeaconRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final ClassLoader LOADER = Knot.class.getClassLoader();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformer transformer;
	private static IConsumer<Phase> phases;

	private record Key(String name) implements IPropertyKey {}

	public static void main(String[] args) throws Exception {
		launch();
		System.out.println(play());
	}

	public static void launch() throws Exception {
		if (transformer != null) return;
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		System.setProperty("mixin.service", Knot.class.getName());
		org.spongepowered.asm.launch.MixinBootstrap.init();
		transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins"))
			org.spongepowered.asm.mixin.Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
		phases.accept(Phase.DEFAULT);
		net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new java.lang.instrument.ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> old, java.security.ProtectionDomain domain, byte[] bytes) {
				return loader == LOADER ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
			}
		});
		java.nio.file.Files.createDirectories(net.fabricmc.loader.api.FabricLoader.getInstance().getConfigDir());
		for (String side : List.of("main", "client")) for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
			Object instance = Class.forName(entrypoint.getAsString(), true, LOADER).getDeclaredConstructor().newInstance();
			if (instance instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) instance).onInitializeClient();
		}
	}

	/**
	 * Has no counterpart in Fabric Loader. It ticks and renders one fixed scene, with a beacon at
	 * Y 64, tinted glass at 70 and players at 68 and 75, and reports each player's effects and the
	 * drawn beam spans.
	 */
	public static String play() {
		Level level = new Level();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlock(pos.atY(70), new BlockState(Blocks.TINTED_GLASS));
		Player low = new Player(68), high = new Player(75);
		level.players.addAll(List.of(low, high));
		BeaconBlockEntity beacon = new BeaconBlockEntity(level, pos, new ArrayList<>());
		BeaconBlockEntity.tick(level, pos, beacon);
		BeaconRenderState state = new BeaconRenderState();
		List<String> beam = new ArrayList<>();
		new BeaconRenderer().extractRenderState(beacon, state);
		new BeaconRenderer().submit(state, beam);
		return "68: " + low.effects() + ", 75: " + high.effects() + ", beam: " + beam;
	}

	public void wire(Phase phase, IConsumer<Phase> consumer) { super.wire(phase, consumer); phases = consumer; }
	public String getName() { return "Knot"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
	public ClassNode getClassNode(String name) { return null; }
	public ClassNode getClassNode(String name, boolean transform) { return null; }
	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) { new ClassReader(in).accept(node, flags); }
		return node;
	}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	/**
	 * Always returns null, whereas Mixin's global property service gives the stored value or else
	 * the fallback.
	 */
	public <T> T getProperty(IPropertyKey key, T fallback) { return null; }
	/**
	 * Also returns null for any key, whereas the real service gives the stored string or else the
	 * fallback.
	 */
	public String getPropertyString(IPropertyKey key, String fallback) { return null; }
}
