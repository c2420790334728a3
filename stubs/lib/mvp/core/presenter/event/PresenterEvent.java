// Stands in for the business bus's lib.mvp.core.presenter.event.PresenterEvent.
package lib.mvp.core.presenter.event;

import b.e.a.a.a.d_2;

/**
 * The event a presenter task returns.
 */
public class PresenterEvent extends d_2 {

    public PresenterEvent(String key, Object data) {
        super(key, data);
    }

    public PresenterEvent(String key, Object data, String tag) {
        super(key, data, tag);
    }
}
