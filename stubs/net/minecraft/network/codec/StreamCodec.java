// Stand-in for Mojang's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface StreamCodec<B, V>
{
    V decode(B buffer);

    void encode(B buffer, V value);

    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder)
    {
        return new StreamCodec<>()
        {
            public V decode(B buffer)
            {
                return decoder.apply(buffer);
            }

            public void encode(B buffer, V value)
            {
                encoder.accept(buffer, value);
            }
        };
    }

    static <B, V> StreamCodec<B, V> unit(V value)
    {
        // Minecraft's unit codec throws when asked to encode a different value; this one ignores
        // the value it is given.
        return of((buffer, written) -> {}, buffer -> value);
    }

    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from)
    {
        return of((buffer, value) -> encode(buffer, from.apply(value)), buffer -> to.apply(decode(buffer)));
    }
}
