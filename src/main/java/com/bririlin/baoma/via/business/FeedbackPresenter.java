/*
 * Sends user feedback to the server and routes the reply back as events. submitFeedback builds the
 * request through the ApiService from RingManager; FeedbackCallback then posts FeedbackSuccessTask
 * or FeedbackErrorTask on this presenter, each carrying the tag given to submitFeedback.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.FeedbackEntity;
import com.bririlin.baoma.network.ApiService;
import com.bririlin.baoma.via.business.locator.EditorLocator;
import com.bririlin.baoma.via.business.request.EditorRequest;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import lib.mvp.core.presenter.BasePresenter;
import lib.ring.core.RingManager;
import lib.ring.core.base.lifecycle.FragmentLifecycle;
import lib.ring.core.util.RxLifecycleUtils;

public class FeedbackPresenter extends BasePresenter<EditorLocator> implements EditorRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void submitFeedback(FragmentLifecycle lifecycle, String name, String contact, String content, String tag) {
        ApiService service = RingManager.httpManager().getService(ApiService.class);
        Observable<FeedbackEntity> observable = service.submitFeedback(name, contact, content);
        // The request is bound to the fragment lifecycle and stops at FragmentEvent.DESTROY, so it
        // is dropped when the fragment is destroyed; the tag stays in the callback and returns
        // with the event.
        RingManager.httpManager().commonRequest(observable, new FeedbackCallback(this, tag), RxLifecycleUtils.bindUntilEvent(lifecycle, FragmentEvent.DESTROY));
    }
}
