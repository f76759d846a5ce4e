/*
 * Reports whether Fabric launched this game instance as a dedicated server rather than a client.
 */
package com.valrerix.resourcecontrol.util.fabric;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class ResourceUtilsImpl {
    public static boolean isOnServer() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER;
    }
}
