/*
 * Declares the views of the tab bar layout as public final fields: seven tab buttons, a
 * SlideLayout, the root bar and a ViewPager. It also holds the protected presenter slot that a
 * subclass fills through setPresenter. The constructor only stores what the subclass passes in and
 * looks nothing up. ContentPanelBinding keeps one of these as bottomBar.
 */
package com.bririlin.baoma.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import com.bririlin.baoma.common.view.layout.SlideLayout;
import com.bririlin.baoma.ui.common.presenter.Presenter;

public abstract class MainTabBarBindingBase extends ViewDataBinding  {
    @NonNull
    public final AppCompatImageButton firstTabButton;
    @NonNull
    public final AppCompatImageButton secondTabButton;
    @NonNull
    public final AppCompatImageButton thirdTabButton;
    @NonNull
    public final AppCompatImageButton fourthTabButton;
    @NonNull
    public final AppCompatImageButton fifthTabButton;
    @NonNull
    public final AppCompatImageButton sixthTabButton;
    @NonNull
    public final AppCompatImageButton seventhTabButton;
    @NonNull
    public final SlideLayout slideLayout;
    @NonNull
    public final LinearLayoutCompat backBar;
    @NonNull
    public final ViewPager titlePager;
    // variables
    protected Presenter presenter;

    /**
     * Arguments must match by position, not by name: tabContainer is stored as backBar and pager
     * as titlePager.
     */
    protected MainTabBarBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton firstTabButton
        , AppCompatImageButton secondTabButton
        , AppCompatImageButton thirdTabButton
        , AppCompatImageButton fourthTabButton
        , AppCompatImageButton fifthTabButton
        , AppCompatImageButton sixthTabButton
        , AppCompatImageButton seventhTabButton
        , SlideLayout slideLayout
        , LinearLayoutCompat tabContainer
        , ViewPager pager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTabButton = firstTabButton;
        this.secondTabButton = secondTabButton;
        this.thirdTabButton = thirdTabButton;
        this.fourthTabButton = fourthTabButton;
        this.fifthTabButton = fifthTabButton;
        this.sixthTabButton = sixthTabButton;
        this.seventhTabButton = seventhTabButton;
        this.slideLayout = slideLayout;
        this.backBar = tabContainer;
        this.titlePager = pager;
    }
    /**
     * Null is accepted; MainTabBarBinding stores the value, marks bit 0 dirty and queues a rebind.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

}
