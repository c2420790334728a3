// Stands in for the business bus's registry, under the name b.e.a.a.a.a_2.
package b.e.a.a.a;

import java.util.ArrayList;
import java.util.List;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageReceiver;

/**
 * The one process-wide registry of the business bus: screens register to receive events,
 * presenters register so that the locators can find them.
 */
public final class a_2 {

    private static final List<Object> registered = new ArrayList<>();

    private a_2() {
    }

    /**
     * Registers {@code object}; null and an object already registered are ignored.
     */
    public static synchronized void a(Object object) {
        if (object != null && !registered.contains(object)) {
            registered.add(object);
        }
    }

    /**
     * Unregisters {@code object}.
     */
    public static synchronized void b(Object object) {
        registered.remove(object);
    }

    /**
     * Unregisters everything (a new process starts with an empty registry).
     */
    public static synchronized void clear() {
        registered.clear();
    }

    /**
     * Returns the most recently registered object that is an instance of {@code type}, or null.
     */
    public static synchronized <T> T find(Class<T> type) {
        for (int i = registered.size() - 1; i >= 0; i--) {
            Object object = registered.get(i);
            if (type.isInstance(object)) {
                return type.cast(object);
            }
        }
        return null;
    }

    /**
     * Hands {@code message} to every registered receiver, in order of registration. A receiver
     * unregistered by an earlier one during this delivery is skipped.
     */
    public static void deliver(Message message) {
        Object[] snapshot;
        synchronized (a_2.class) {
            snapshot = registered.toArray();
        }
        for (Object object : snapshot) {
            if (object instanceof MessageReceiver && isRegistered(object)) {
                ((MessageReceiver) object).handleMessage(message);
            }
        }
    }

    private static synchronized boolean isRegistered(Object object) {
        return registered.contains(object);
    }
}
