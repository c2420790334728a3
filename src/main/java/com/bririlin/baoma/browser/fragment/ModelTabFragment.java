/*
 * Keeps a TabLayout in step with MessageBus messages and reports the user's tab choices to the
 * keyword request under this page's key. setupComponent registers for messages and
 * unregisterEventBus removes the registration; handleMessage replaces, clears or moves the tabs. A
 * tap on a new tab goes through onTabSelected to setKeywordAt, while a tap on the tab already at
 * selectedPosition calls markKeyword instead. selectedPosition is shared by all these paths and
 * decides which of the two a reselect means.
 */
package com.bririlin.baoma.browser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.ui.fragment.ListItem;
import com.bririlin.baoma.databinding.ModelTabBinding;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;

public class ModelTabFragment extends ListItem<ModelTabBinding>
        implements TabLayout.BaseOnTabSelectedListener  {

    /**
     * Last position chosen by the user, set by setTab, or reset to 0 by loadTabs; onTabReselected
     * compares against it.
     */
    private int selectedPosition;

    public static ModelTabFragment newInstance() {
        return new ModelTabFragment();
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.b3;
    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    protected void setupComponent() {
        MessageBus.register(this);
    }

    @Override
    protected void unregisterEventBus() {
        MessageBus.unregister(this);
    }

    @Override
    protected void initData() {
        // Nothing is loaded here, so the base class's initialized flag is set directly.
        initialized = true;
    }

    @Override
    protected void bindListeners() {
        binding.tabLayout.addOnTabSelectedListener(this);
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
            case "setTabLayoutTabs":
                String[] tabs = (String[]) message.getData();
                // A null or empty array is ignored, leaving the current tabs in place.
                if (tabs != null && tabs.length != 0) {
                    loadTabs(tabs);
                }
                break;
            case "setTab":
                selectedPosition = (int) message.getData();
                // setScrollPosition moves the indicator and the tab text state without selecting
                // the tab. onTabSelected does not fire, so setKeywordAt is not called.
                binding.tabLayout.setScrollPosition(selectedPosition, 0, true);
                break;
            case "cleanTabs":
                binding.tabLayout.removeAllTabs();
                break;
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

    /**
     * selectedPosition becomes 0, which matches TabLayout selecting the first tab added to an
     * empty layout; that selection fires onTabSelected, so setKeywordAt(0, ...) is sent while the
     * tabs load.
     */
    private void loadTabs(String[] tabs) {
        selectedPosition = 0;
        binding.tabLayout.removeAllTabs();
        resetState();
        for (String tab : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored before the request, so a later tap on this same tab counts as a reselect and
        // calls markKeyword.
        selectedPosition = tab.getPosition();
        ActionRequestLocator.getKeywordRequest().setKeywordAt(tab.getPosition(), getPageKey());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // TabLayout reports a reselect for its own selected tab. If that tab is not
        // selectedPosition (setTab moved the indicator away), its page is selected as a tap on
        // another tab would, and the indicator follows it.
        if (selectedPosition == tab.getPosition()) {
            ActionRequestLocator.getKeywordRequest().markKeyword(getPageKey());
        } else {
            onTabSelected(tab);
            binding.tabLayout.setScrollPosition(selectedPosition, 0, true);
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
