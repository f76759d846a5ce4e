/*
 * Tells whether the calling thread belongs to Forge's server-side thread group.
 */
package com.valrerix.resourcecontrol.util.forge;

import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class ResourceUtilsImpl {
    public static boolean isOnServer() {
        // The check compares group identity, so a thread outside that group yields false.
        return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
    }
}
