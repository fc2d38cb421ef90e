// Stand-in: an event bus that calls each listener whose event type the event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Object> action) { }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        // The game's bus rethrows a listener's exception itself, not wrapped.
                        throw new IllegalStateException(e.getCause());
                    }
                }));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener));
    }

    @Override
    public void post(Object event) {
        // Calls listeners in the order added, with no priority or cancelling as in the game.
        listeners.stream().filter(l -> l.type().isInstance(event)).forEach(l -> l.action().accept(event));
    }
}
