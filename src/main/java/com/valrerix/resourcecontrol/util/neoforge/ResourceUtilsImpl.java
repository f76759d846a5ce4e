/*
 * Tells whether the calling thread belongs to the server thread group that FML assigns, which
 * marks server-side code.
 */
package com.valrerix.resourcecontrol.util.neoforge;

import net.neoforged.fml.util.thread.SidedThreadGroups;

public class ResourceUtilsImpl
{
    public static boolean isOnServer()
    {
        return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
    }
}
