// Stand-in: Fabric Loader's API.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	Path getConfigDir();
	/**
	 * Returns a fixed relative "config" path, unlike Fabric's game-directory config folder.
	 */
	static FabricLoader getInstance() { return () -> Path.of("config"); }
}
