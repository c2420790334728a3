// Stands in for the business bus's lib.business.core.framework.request.ActionResult.
package lib.business.core.framework.request;

import lib.event.bus.core.message.Message;

/**
 * The event an action returns.
 */
public class ActionResult extends Message {

    public ActionResult(String key, Object data, String tag) {
        super(key, data, tag);
    }
}
