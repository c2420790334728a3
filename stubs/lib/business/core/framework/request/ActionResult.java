// Stands in for the business bus's lib.business.core.framework.request.ActionResult.
package lib.business.core.framework.request;

import b.e.a.a.a.d_2;

/**
 * The event an action returns.
 */
public class ActionResult extends d_2 {

    public ActionResult(String key, Object data, String tag) {
        super(key, data, tag);
    }
}
