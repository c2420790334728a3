// Stands in for the business bus's lib.mvp.core.presenter.event.PresenterEvent.
package lib.mvp.core.presenter.event;

import lib.event.bus.core.message.Message;

/**
 * The event a presenter task returns.
 */
public class PresenterEvent extends Message {

    public PresenterEvent(String key, Object data) {
        super(key, data);
    }

    public PresenterEvent(String key, Object data, String tag) {
        super(key, data, tag);
    }
}
