/*
 * Serves the model type dialog requests. Most of them post a presenter task that builds an event
 * tagged with the caller's string; one starts an HTTP call instead. The keyword response from that
 * call comes back through KeywordCallback, which posts a LoadKeywordsAction to this same
 * presenter.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.network.ApiService;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.ModelTypeDialogRequest;
import com.trello.rxlifecycle2.android.FragmentEvent;

import lib.mvp.core.presenter.BasePresenter;
import lib.ring.core.RingManager;
import lib.ring.core.base.lifecycle.FragmentLifecycle;
import lib.ring.core.util.RxLifecycleUtils;

/**
 * Maps each ModelTypeDialogRequest call onto an action passed to post(). The argument of openDialog
 * becomes the keyword that is saved. Only showTypeDialog makes a network request.
 */
public class SearchBusiness extends BasePresenter<ActionRequestLocator> implements ModelTypeDialogRequest{

    @Override
    public void openDialog(String tag) {

        post(new SaveKeywordAction(this, tag));
    }

    @Override
    public void closeDialog(String tag) {

        post(new CleanEditTextAction(this, tag));
    }

    @Override
    public void dismissDialog(String tag) {

        post(new CleanKeywordsAction(this, tag));
    }

    @Override
    public void showTitledMessage(String lockKey, String message) {
        post(new InsertEditTextAction(this, lockKey, message));
    }

    @Override
    public void editTypeDialog(ModelTypeTable model, String tag) {

        post(new LoadModelTypeAction(this, model, tag));

    }

    @Override
    public void showMessage(String tag) {
        post(new ShowModelWindowAction(this, tag));
    }

    @Override
    public void showTypeDialog(FragmentLifecycle provider, String tag, String message) {

        // The tag argument is sent to getKeywords as the request value. message becomes the
        // callback's tag, and so the tag of the 'loadKeywords' event. The request is bound to end
        // at the fragment's DESTROY event.
        RingManager.httpManager().commonRequest(RingManager.httpManager().getService(ApiService.class).getKeywords(tag), new KeywordCallback(this, message), RxLifecycleUtils.bindUntilEvent(provider, FragmentEvent.DESTROY));
    }


    @Override
    public void onDestroy() {
    }
}
