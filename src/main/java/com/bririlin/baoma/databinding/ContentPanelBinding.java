/*
 * Holds typed references to the views of a content panel layout (a search input, three image
 * buttons, a container, a list and a non-swipeable pager) plus a nested tab-bar binding. It
 * declares the one variable setter that a concrete subclass must implement. The constructor only
 * stores views that the subclass has already resolved.
 */
package com.bririlin.baoma.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bririlin.baoma.common.view.viewpager.NonSlipViewPager;
import com.bririlin.baoma.ui.common.presenter.Presenter;

public abstract class ContentPanelBinding extends ViewDataBinding  {
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageButton firstButton;
    @NonNull
    public final AppCompatImageButton secondButton;
    @NonNull
    public final AppCompatImageButton thirdButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView pagerList;
    @NonNull
    public final MainTabBarBindingBase bottomBar;
    @NonNull
    public final NonSlipViewPager nonSlipPager;
    // variables
    protected Presenter presenter;

    /**
     * Views arrive in field order, but two arguments are renamed on storage: recyclerView becomes
     * pagerList and mainTabBar becomes bottomBar.
     */
    protected ContentPanelBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText searchInput
        , AppCompatImageButton firstButton
        , AppCompatImageButton secondButton
        , AppCompatImageButton thirdButton
        , LinearLayout container
        , RecyclerView recyclerView
        , MainTabBarBindingBase mainTabBar
        , NonSlipViewPager nonSlipPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.container = container;
        this.pagerList = recyclerView;
        this.bottomBar = mainTabBar;
        // Links the nested tab-bar binding to this one as its container, so the library treats it
        // as a child of this binding.
        setContainedBinding(mainTabBar);
        this.nonSlipPager = nonSlipPager;
    }
    /**
     * This is the only abstract hook, and null is accepted; how the presenter is stored or handed
     * on to bottomBar is left to the subclass.
     */
    public abstract void setNavigationState(@Nullable Presenter presenter);

}
