/*
 * Holds the two cap flags as static state read elsewhere and persists them as pretty-printed JSON
 * in the loader's config directory. load reads the file if it exists, then always rewrites it with
 * the current values, so missing keys get filled in. A read or parse failure is logged, the
 * defaults stay, and the file is then overwritten with them.
 */
package com.solvevo.beaconblocker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class BeaconBlockerConfig {

    /** Seal the beam under the tinted glass cap. Default: true. */
    public static boolean capBeamHeight = true;

    /** Limit effect range to the area under the tinted glass cap. Default: false. */
    public static boolean capEffectHeight = false;

    // -------------------------------------------------------------------------
    // Persistence
    // -------------------------------------------------------------------------

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir()
            .resolve("beacon-blocker.json");

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                Data saved = GSON.fromJson(reader, Data.class);
                if (saved != null) {
                    // A null Boolean means the key was absent or null in the JSON, so the default
                    // is kept; e.g. {"capEffectHeight": true} leaves capBeamHeight true.
                    if (saved.capBeamHeight != null) capBeamHeight = saved.capBeamHeight;
                    if (saved.capEffectHeight != null) capEffectHeight = saved.capEffectHeight;
                }
            } catch (IOException | JsonParseException e) {
                BeaconBlocker.LOGGER.error("[BeaconBlocker] Failed to read config: {}", e.getMessage());
            }
        }
        save(); // always write so the file exists with every field present
    }

    private static void save() {
        try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(new Data(capBeamHeight, capEffectHeight), writer);
        } catch (IOException e) {
            BeaconBlocker.LOGGER.error("[BeaconBlocker] Failed to write config: {}", e.getMessage());
        }
    }

    /**
     * Boxed Booleans let absent keys show up as null instead of false.
     */
    private record Data(Boolean capBeamHeight, Boolean capEffectHeight) {}
}
