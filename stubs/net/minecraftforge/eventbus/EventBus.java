// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus
{
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> target)
    {
        for (Method method : target.getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class))
            {
                listeners.add(method);
            }
        }
    }

    /**
     * Forge's post returns a boolean; this one passes reflection failures on to the caller.
     */
    public void post(Object event) throws ReflectiveOperationException
    {
        for (Method method : listeners)
        {
            if (method.getParameterTypes()[0].isInstance(event))
            {
                method.invoke(null, event);
            }
        }
    }
}
