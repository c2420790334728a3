// Stands in for the business bus's task kind lib.business.core.framework.action.Action.
package lib.business.core.framework.action;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import lib.business.core.framework.request.ActionResult;

/**
 * A unit of work run by a business class; its result (if not null) goes to every receiver.
 */
public interface Action {

    ActionResult execute(ObservableEmitter<ActionResult> emitter) throws IOException;
}
