// Stand-in: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Takes the @SubscribeEvent methods of an object, or the static ones of a class. */
    void register(Object target);

    <T> void addListener(Consumer<T> listener);

    void post(Object event);
}
