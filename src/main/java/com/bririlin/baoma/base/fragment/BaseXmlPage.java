/*
 * Runs a settings page through a fixed order of hooks. onSetup runs first and the page then
 * registers on MessageBus, and both happen before super.onCreate. PreferenceFragmentCompat's own
 * onCreate then calls onCreatePreferences, where the XML is loaded between onPreload and
 * onPostLoad. After that come onBind once the view exists and onInit once the activity is created.
 * onDestroy unregisters before onRelease, so no message reaches onEvent while the page is being
 * released.
 */
package com.bririlin.baoma.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.event.bus.core.message.MessageReceiver;

/**
 * A settings page built from the preference XML of getXmlResId(). A click on an item posts the
 * item's title on EventBus; business events reach onEvent(Message) while the page exists.
 */
public abstract class BaseXmlPage extends PreferenceFragmentCompat implements MessageReceiver {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onSetup must come before super.onCreate: the preference XML is loaded inside that call,
        // so anything the preload hooks need must already be set up.
        onSetup();
        MessageBus.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        onPreload();
        addPreferencesFromResource(getXmlResId());
        onPostLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onInit();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // A preference without a title posts nothing on EventBus, but its click still goes on to
        // the default handling.
        if (preference.getTitle() != null) {
            EventBus.getDefault().post(preference.getTitle().toString());
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void handleMessage(Message message) {
        onEvent(message);
    }

    @Override
    public void onDestroy() {
        // Unregistering first means handleMessage cannot call onEvent while onRelease is tearing
        // the page down.
        MessageBus.unregister(this);
        onRelease();
        super.onDestroy();
    }

    protected abstract void onPreload();

    protected abstract void onPostLoad();

    public abstract void onEvent(Message event);

    protected abstract int getXmlResId();

    protected abstract void onBind();

    protected abstract void onInit();

    protected abstract String[] getPermissions();

    protected abstract void onSetup();

    protected abstract void onRelease();
}
