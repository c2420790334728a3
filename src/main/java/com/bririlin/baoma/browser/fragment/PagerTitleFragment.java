/*
 * Shows a title text whose content comes from the setPagerTitle MessageBus message and reports
 * taps on it to the keyword request. setupComponent runs a Dagger component with a HostHolder for
 * this fragment and registers for messages; unregisterEventBus removes that registration. A tap on
 * the gw view calls markKeyword with this page's key, the same call ModelTabFragment makes when
 * its current tab is reselected.
 */
package com.bririlin.baoma.browser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.ui.fragment.ListItem;
import com.bririlin.baoma.databinding.PagerTitleBinding;
import com.bririlin.baoma.b.webview.DaggerNoopComponent;
import com.bririlin.baoma.page.providers.HostHolder;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;

public class PagerTitleFragment extends ListItem<PagerTitleBinding>
        implements View.OnClickListener {

    public static PagerTitleFragment newInstance() {
        return new PagerTitleFragment();
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.b4;
    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    protected void setupComponent() {
        // The component is given a HostHolder wrapping this fragment; this class declares no
        // @Inject fields of its own.
        DaggerNoopComponent.builder().hostHolder(new HostHolder(this)).build().inject(this);
        MessageBus.register(this);
    }

    @Override
    protected void unregisterEventBus() {
        MessageBus.unregister(this);
    }

    @Override
    protected void initData() {
        // No data to load, so only the base class's initialized flag is set.
        initialized = true;
    }

    @Override
    protected void bindListeners() {
        binding.titleText.setOnClickListener(this);
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public boolean shouldLazyLoad() {
        return false;
    }

    @Override
    public void handleMessage(Message message) {
        switch ((String) message.getKey()) {
            case "setPagerTitle":
                // The data is cast to String, and a null string leaves the TextView empty.
                binding.titleText.setText((String) message.getData());
            default:
                break;
        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gw:
                // getPageKey() identifies this page to the keyword request, as in
                // ModelTabFragment.
                ActionRequestLocator.getKeywordRequest().markKeyword(getPageKey());
                break;
            default:
                break;
        }
    }
}
