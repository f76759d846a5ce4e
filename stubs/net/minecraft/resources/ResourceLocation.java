// Stand-in for Mojang's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path)
{
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path)
    {
        // Both parts are checked together, so a namespace may contain '/' here, unlike in
        // Minecraft.
        if (!(namespace + path).matches("[a-z0-9/._-]*"))
        {
            throw new IllegalArgumentException("Invalid resource location: " + namespace + ":" + path);
        }
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString()
    {
        return namespace + ":" + path;
    }
}
