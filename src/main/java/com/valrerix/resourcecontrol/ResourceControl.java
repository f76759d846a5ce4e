/*
 * Holds the mod id and builds resource locations in its namespace; init is run once by the
 * NeoForge entry point.
 */
package com.valrerix.resourcecontrol;

import net.minecraft.resources.ResourceLocation;

public final class ResourceControl {

    public static final String MOD_ID = "resourcecontrol";

    public static void init() {
    }

    public static ResourceLocation resource(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
