// Stand-in for Mojang's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer
{
}
