// Stand-in for Mojang's Minecraft.
package net.minecraft.client;

import net.minecraft.server.packs.repository.PackRepository;

public class Minecraft
{
    private static Minecraft instance;
    private final PackRepository packs;

    public Minecraft(PackRepository packs)
    {
        this.packs = packs;
        instance = this;
    }

    public static Minecraft getInstance()
    {
        return instance;
    }

    public PackRepository getResourcePackRepository()
    {
        return packs;
    }

    /**
     * This only prints the selection. The real method reloads the packs asynchronously.
     */
    public void reloadResourcePacks()
    {
        System.out.println("Reloading resource packs: " + packs.getSelectedIds());
    }
}
