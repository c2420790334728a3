// Stands in for the business bus's event class lib.event.bus.core.message.Message.
package lib.event.bus.core.message;

/**
 * An event on the business bus: a name (the key), a value and an optional tag.
 */
public class Message {

    private final String key;

    private final Object data;

    private final String tag;

    public Message(String key, Object data) {
        this(key, data, null);
    }

    public Message(String key, Object data, String tag) {
        this.key = key;
        this.data = data;
        this.tag = tag;
    }

    /**
     * Returns the event name.
     */
    public Object getKey() {
        return key;
    }

    /**
     * Returns the value carried by the event, may be null.
     */
    public Object getData() {
        return data;
    }

    /**
     * Returns the tag, may be null.
     */
    public String getTag() {
        return tag;
    }
}
