// Stands in for the business bus's receiver interface lib.event.bus.core.message.MessageReceiver.
package lib.event.bus.core.message;

/**
 * A registered object that gets every event of the business bus, on the main thread.
 */
public interface MessageReceiver {

    void handleMessage(Message message);
}
