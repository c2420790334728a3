// Stands in for the business bus's event class, under the name b.e.a.a.a.d_2.
package b.e.a.a.a;

import lib.event.bus.core.message.Message;

/**
 * The event a task returns, with the short names of the name and value getters.
 */
public class d_2 extends Message {

    public d_2(String key, Object data) {
        super(key, data);
    }

    public d_2(String key, Object data, String tag) {
        super(key, data, tag);
    }

    /**
     * Returns the event name.
     */
    public Object a() {
        return getKey();
    }

    /**
     * Returns the value carried by the event, may be null.
     */
    public Object b() {
        return getData();
    }
}
