// Stand-in for NeoForge's DirectionalPayloadHandler.
package net.neoforged.neoforge.network.handling;

public record DirectionalPayloadHandler<T>(IPayloadHandler<T> clientSide, IPayloadHandler<T> serverSide)
{
}
