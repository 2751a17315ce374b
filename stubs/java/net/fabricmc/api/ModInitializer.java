// Stand-in: Fabric API's main entry point.
package net.fabricmc.api;

public interface ModInitializer { void onInitialize(); }
