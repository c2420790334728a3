/*
 * An action whose execute returns a result named insertEditText built from the stored key and
 * value; key fills the slot where the other actions pass null data, and value fills the slot where
 * they pass the tag.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;
import lib.business.core.framework.action.Action;
import lib.business.core.framework.request.ActionResult;

import java.io.IOException;

class InsertEditTextAction implements Action {
    final SearchBusiness owner;
    final String key;
    final String value;

    InsertEditTextAction(SearchBusiness owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public ActionResult execute(ObservableEmitter<ActionResult> emitter) throws IOException {
        ActionResult data = new ActionResult("insertEditText", key, value);

        return data;
    }
}
