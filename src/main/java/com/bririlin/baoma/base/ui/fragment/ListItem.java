/*
 * Drives the list pages through their lifecycle and mirrors every lifecycle step into a
 * BehaviorSubject for RxLifecycle. Starting events are sent after the super call and ending events
 * before it. The view comes from data binding on getLayoutId(). The initialized flag makes sure
 * initData runs once per load, whether it runs at view creation or later from loadOnShow on resume
 * or on being shown.
 */
package com.bririlin.baoma.base.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.baoma.app.ui.base.host.HostComponent;
import com.bririlin.baoma.core.ui.fragment.BaseFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import lib.event.bus.core.message.MessageReceiver;
import lib.ring.core.base.lifecycle.FragmentLifecycle;

/**
 * Base of the list pages. setupComponent runs once when the page is created, then each view gets
 * setupViews, initData (at once, or on first showing when shouldLazyLoad()), bindListeners and
 * onViewReady; unregisterEventBus runs when the page is destroyed.
 */
public abstract class ListItem<B extends ViewDataBinding> extends BaseFragment
        implements HostComponent, MessageReceiver, FragmentLifecycle {
    /**
     * Stays null until onCreateView. loadOnShow checks it so that data is never loaded before a
     * view exists.
     */
    public B binding;

    /**
     * Set once initData has run, and cleared again only by resetState.
     */
    protected boolean initialized;

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a stream bound late
     * still knows which lifecycle state the page is in.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // CREATE is emitted before setupComponent, so anything the component binds to the
        // lifecycle during setup already sees the created state.
        setupComponent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Saved state is restored before setupViews, so views are built from the restored values.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        setupViews();
        // With lazy loading, initData is left to loadOnShow, but listeners and onViewReady still
        // run now.
        if (!shouldLazyLoad()) {
            initData();
            initialized = true;
        }
        bindListeners();
        onViewReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        loadOnShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadOnShow();
    }

    private void loadOnShow() {
        // All three conditions must hold. For example, a lazy page added hidden is skipped both in
        // onViewCreated and on resume; when it is later shown, onHiddenChanged(false) finds it not
        // initialized, not hidden and with a binding, so initData runs once.
        if (!initialized && !isHidden() && binding != null) {
            initData();
            initialized = true;
        }
    }

    /**
     * Lets the next showing of the page load its data again.
     */
    protected void resetState() {
        // After this, the next onResume or showing calls initData again.
        initialized = false;
    }

    /**
     * The key this page signs its requests with.
     */
    public String getPageKey() {
        // The key is the class name, then "@", then the hash code in hex, for example
        // "...BrowserFragment@1b2c3d".
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() returns a read-only view of the subject, so callers can observe the events but
        // cannot push any.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // A stream bound with this completes when the subject emits the given event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycle chooses the end event from the latest one, for example CREATE_VIEW ends at
        // DESTROY_VIEW and RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onPause() {
        // Ending events are sent before the super call, so bound streams stop while the fragment
        // is still in its earlier state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // DESTROY is emitted before the bus is left, so streams bound until DESTROY end before
        // unregisterEventBus runs.
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    protected abstract int getLayoutId();

    protected abstract String[] getPermissions();

    protected abstract void setupComponent();

    protected abstract void unregisterEventBus();

    public abstract FragmentActivity getHostActivity();

    public abstract Context getHostContext();

    protected abstract void setupViews();

    protected abstract void initData();

    protected abstract void bindListeners();

    protected abstract void onViewReady();

    public abstract boolean shouldLazyLoad();

    public abstract void onRestoreState(Bundle savedInstanceState);

    public abstract void onSaveState(Bundle outState);
}
