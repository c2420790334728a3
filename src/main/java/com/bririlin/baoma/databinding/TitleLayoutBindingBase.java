/*
 * Holds the content frame and title bar views of a title layout as public final fields; there are
 * no variables, so subclasses bind nothing into them.
 */
package com.bririlin.baoma.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.bririlin.baoma.common.view.layout.TitleView;

public abstract class TitleLayoutBindingBase extends ViewDataBinding  {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TitleView titleBar;

    /**
     * Stored in declaration order, with contentFrame first and titleBar second.
     */
    protected TitleLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , TitleView titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.titleBar = titleBar;
    }

}
