// Stand-in for Mojang's PackRepository.
package net.minecraft.server.packs.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PackRepository
{
    private final List<String> available;
    private final List<String> selected = new ArrayList<>();

    public PackRepository(String... available)
    {
        this.available = List.of(available);
    }

    public Collection<String> getAvailableIds()
    {
        return available;
    }

    public Collection<String> getSelectedIds()
    {
        return List.copyOf(selected);
    }

    public void setSelected(Collection<String> ids)
    {
        // This keeps the ids exactly as given, while Minecraft drops ids that have no available
        // pack.
        selected.clear();
        selected.addAll(ids);
    }

    public boolean addPack(String id)
    {
        return available.contains(id) && !selected.contains(id) && selected.add(id);
    }

    public boolean removePack(String id)
    {
        return selected.remove(id);
    }
}
