/*
 * An action whose execute does no work beyond returning a result named cleanEditText, with null
 * data and the tag given at construction, to whatever runs the action.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;
import lib.business.core.framework.action.Action;
import lib.business.core.framework.request.ActionResult;

import java.io.IOException;

class CleanEditTextAction implements Action {
    final SearchBusiness owner;
    final String tag;

    CleanEditTextAction(SearchBusiness owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public ActionResult execute(ObservableEmitter<ActionResult> emitter) throws IOException {
        ActionResult data = new ActionResult("cleanEditText", null, tag);

        return data;
    }
}
