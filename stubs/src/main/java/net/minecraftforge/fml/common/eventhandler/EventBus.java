// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    /** Each subscriber as {target (null for a static one), method}. */
    private final List<Object[]> subscribers = new ArrayList<>();

    /** A registered class gets its static subscribers on the bus, a registered object its instance ones. */
    public void register(Object target) {
        boolean isStatic = target instanceof Class;
        for (Method method : (isStatic ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isStatic)
                subscribers.add(new Object[] {isStatic ? null : target, method});
    }

    public void post(Object event) {
        // Subscribers run in the order registered; Forge orders them by priority.
        for (Object[] subscriber : subscribers) {
            Method method = (Method) subscriber[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(subscriber[0], event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
