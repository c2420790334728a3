/*
 * Runs the setup sequence shared by every screen and feeds the activity lifecycle into RxJava.
 * Each lifecycle callback pushes an ActivityEvent into one BehaviorSubject, which lifecycle(),
 * bindUntilEvent and bindToLifecycle expose so that streams end with the screen. The started flag
 * guards the content-and-data step, so it runs at most once no matter how many times the
 * permission check succeeds. Registration with the default EventBus in onCreate and its removal in
 * onDestroy both depend on useEventBus.
 */
package com.bririlin.baoma.core.ui.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.bririlin.baoma.base.core.app.component.AppComponent;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageReceiver;
import lib.support.app.view.welcome.WelcomePresenter;
import me.yokeyword.fragmentation.SupportActivityDelegate;

/**
 * Base of the screens. onCreate runs initInjector, binds getLayoutId(), then initView and
 * initListener; initContent and initData follow once the permissions of getPermissions() are held.
 * Business events reach handleEvent, the back key reaches onBackPressedSupport().
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements AppComponent, WelcomePresenter, MessageReceiver {
    /**
     * onRequestPermissionsResult matches this code, so it ignores results for other requests.
     */
    private static final int PERMISSION_REQUEST = 1;

    protected B binding;

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound after
     * onResume still sees that the screen is resumed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    private SupportActivityDelegate supportDelegate;

    /**
     * Set when start() first runs and never cleared, so initContent and initData run at most once
     * per instance.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted right after super, so subscribers see CREATE before any init step runs.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Injection runs before the layout is bound, so injected fields are ready for initView and
        // initListener.
        initInjector();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Drawable background = getBackgroundDrawable();
        if (background != null) {
            getWindow().setBackgroundDrawable(background);
        }
        if (useImmersionBar()) {
            b.d.a.a.a_2.a.a(this).a().b();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initListener();
        // When this returns true, the subclass must call requestPermission itself later, or
        // initContent and initData never run.
        if (!delayPermissionRequest()) {
            requestPermission();
        }
    }

    /**
     * Asks for the permissions of getPermissions(); once all are held, initContent and initData
     * run, once.
     */
    protected void requestPermission() {
        String[] permissions = getPermissions();
        // A null or empty array means there is nothing to ask for, so start() runs at once.
        if (permissions != null) {
            for (String permission : permissions) {
                // The first missing permission triggers one request for the whole array, granted
                // ones included; the answer arrives in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                    return;
                }
            }
        }
        start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        // One denial is enough: onPermissionDenied runs and start() does not. For example, results
        // {granted, denied} stop at the second entry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onPermissionDenied();
                return;
            }
        }
        start();
    }

    private void start() {
        if (!started) {
            started = true;
            initContent();
            initData();
        }
    }

    @Override
    public void handleMessage(Message message) {
        handleEvent(message);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through onBackPressedSupport, so subclasses change back behaviour by
        // overriding that one method.
        onBackPressedSupport();
    }

    /**
     * Back: leaves the screen.
     */
    public void onBackPressedSupport() {
        finish();
    }

    /**
     * Loads root fragments into a container.
     */
    public SupportActivityDelegate getSupportDelegate() {
        // Created on first use, so screens that never load fragments never build a delegate.
        if (supportDelegate == null) {
            supportDelegate = new SupportActivityDelegate(this);
        }
        return supportDelegate;
    }

    /**
     * The fragment shown on top.
     */
    public Fragment getTopFragment() {
        return getSupportDelegate().getTopFragment();
    }

    /**
     * The added fragment of that class, or null.
     */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return getSupportDelegate().findFragment(fragmentClass);
    }

    public String getRequestOwner() {
        // Gives an id for this instance: the class name, "@", and the hash code in hex, such as
        // "1b6d3586".
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    public Context getRequestContext() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BaseActivity<?> getHost() {
        return this;
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() hands out a read-only view, so callers can watch the events but cannot push their
        // own.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Streams composed with this end when the given event is emitted; for example, PAUSE ends
        // them at the next onPause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Streams end at the event that matches the one current at subscription: CREATE ends at
        // DESTROY, START at STOP, and RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are emitted before super, so bound streams end while the
        // activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        releaseBusiness();
        // useEventBus must give the same answer here as in onCreate, so that registering and
        // unregistering pair up.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract boolean delayPermissionRequest();

    protected abstract void onPermissionDenied();

    protected abstract void initInjector();

    protected abstract void releaseBusiness();

    protected abstract void handleEvent(Message event);

    public abstract boolean useEventBus();

    public abstract boolean useImmersionBar();

    protected abstract int getLayoutId();

    protected abstract Drawable getBackgroundDrawable();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract String[] getPermissions();

    protected abstract void initView();

    protected abstract void initContent();
}
