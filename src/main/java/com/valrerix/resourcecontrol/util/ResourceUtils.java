/*
 * Client-side pack operations that the packets call. activate, deactivate and move edit the
 * selection in the client's pack repository and then reload; reloadAll reloads; describePacks
 * reports the selected and available ids. isOnServer is the guard that activate, deactivate, move
 * and reloadAll check first.
 */
package com.valrerix.resourcecontrol.util;

import com.valrerix.resourcecontrol.util.neoforge.ResourceUtilsImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.repository.PackRepository;

// The client's pack actions: each does nothing on the server, and reloads only when the selection changed.
public class ResourceUtils
{
    @ExpectPlatform
    public static boolean isOnServer()
    {
        return ResourceUtilsImpl.isOnServer();
    }

    public static void activate(String pack)
    {
        // isOnServer is tested first, so on the server the repository is never read. addPack
        // returns false for an unknown or already selected id, which skips the reload.
        if (!isOnServer() && packs().addPack(pack))
        {
            reloadAll();
        }
    }

    public static void deactivate(String pack)
    {
        if (!isOnServer() && packs().removePack(pack))
        {
            reloadAll();
        }
    }

    // Selected packs are listed lowest first, so moving up by one place is toward the end.
    public static void move(String pack, int by)
    {
        if (isOnServer())
        {
            return;
        }
        List<String> selected = new ArrayList<>(packs().getSelectedIds());
        int from = selected.indexOf(pack);
        // For move(a, 1) on [a, b], from is 0 and 1 is below 2, so the two swap to [b, a]. An id
        // that is not selected gives from -1, and nothing changes.
        if (from >= 0 && from + by >= 0 && from + by < selected.size())
        {
            Collections.swap(selected, from, from + by);
            packs().setSelected(selected);
            reloadAll();
        }
    }

    public static void reloadAll()
    {
        if (!isOnServer())
        {
            // Nothing checks for a change here, so the reloadall command reloads even when the
            // selection stayed the same.
            Minecraft.getInstance().reloadResourcePacks();
        }
    }

    public static String describePacks()
    {
        return "Selected packs: " + packs().getSelectedIds() + ", available packs: " + packs().getAvailableIds();
    }

    private static PackRepository packs()
    {
        return Minecraft.getInstance().getResourcePackRepository();
    }
}
