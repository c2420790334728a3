// Stands in for the business bus's lib.event.bus.core.message.MessageBus (hands on to b.e.a.a.a.a_2).
package lib.event.bus.core.message;

/**
 * Registers objects on the business bus.
 */
public final class MessageBus {

    private MessageBus() {
    }

    public static void register(Object object) {
        b.e.a.a.a.a_2.a(object);
    }

    public static void unregister(Object object) {
        b.e.a.a.a.a_2.b(object);
    }
}
