/*
 * Holds the mod's tunables as static fields and mirrors them to betterloot.json in the loader's
 * config directory using pretty-printed Gson. When no file exists, load() seeds a default exclude
 * list and writes the file; otherwise it reads the file into the fields. save() writes the current
 * field values through the private FileModel shape. I/O errors in both methods are swallowed, so a
 * failed read leaves the fields at their previous values.
 */
package com.example.betterloot.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public final class BLConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("betterloot.json");

    // Basic defaults
    public static double bagDropChance = 0.20;           // per-eligible-mob chance
    /**
     * Entity ids as namespace:path strings; LootInjector compares them against the string form of
     * registry ids.
     */
    public static List<String> excludeEntities = new ArrayList<>();
    public static List<String> excludeEntityTags = new ArrayList<>();

    /**
     * Gson builds this through its no-arg constructor, so any key missing from the JSON keeps the
     * default declared here, for example 0.20 for the chance.
     */
    private static final class FileModel {
        double bagDropChance = 0.20;
        List<String> excludeEntities = List.of();
        List<String> excludeEntityTags = List.of();
        FileModel() {}
        FileModel(double c, List<String> e, List<String> et) {
            this.bagDropChance = c; this.excludeEntities = e; this.excludeEntityTags = et;
        }
    }

    public static void load() {
        try {
            // On first run the exclusion list is seeded and written out, while the chance keeps
            // its declared 0.20.
            if (Files.notExists(PATH)) {
                excludeEntities = List.of(
                        "minecraft:endermite","minecraft:guardian","minecraft:elder_guardian",
                        "minecraft:silverfish","minecraft:ghast","minecraft:slime",
                        "minecraft:magma_cube","minecraft:phantom","minecraft:shulker",
                        "minecraft:vex"
                );
                save();
                return;
            }
            try (BufferedReader r = Files.newBufferedReader(PATH)) {
                FileModel src = GSON.fromJson(r, FileModel.class);
                // fromJson yields null for an empty file, and then every field keeps its current
                // value.
                if (src != null) {
                    bagDropChance = src.bagDropChance;
                    // A JSON null list becomes empty, and copying into an ArrayList gives the
                    // static field its own list.
                    excludeEntities = new ArrayList<>(src.excludeEntities != null ? src.excludeEntities : List.of());
                    excludeEntityTags = new ArrayList<>(src.excludeEntityTags != null ? src.excludeEntityTags : List.of());
                }
            }
        } catch (IOException ignored) {}
    }

    public static void save() {
        try {
            // Creates the config directory if it is missing, so the writer below does not fail on
            // a fresh install.
            Files.createDirectories(PATH.getParent());
            FileModel model = new FileModel(bagDropChance, excludeEntities, excludeEntityTags);
            try (BufferedWriter w = Files.newBufferedWriter(PATH)) {
                GSON.toJson(model, w);
            }
        } catch (IOException ignored) {}
    }
}
