// Stand-in for Forge 47 (the host), not the real class.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Hands the event to every listener of its type; false, as nothing here cancels. */
    boolean post(Event event);
}
