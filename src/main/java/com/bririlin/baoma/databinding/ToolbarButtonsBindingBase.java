/*
 * Declares the back button, action button and caption view of the toolbar layout as public final
 * fields; with no data variables, nothing is bound into them.
 */
package com.bririlin.baoma.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class ToolbarButtonsBindingBase extends ViewDataBinding  {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton actionButton;
    @NonNull
    public final AppCompatTextView captionView;

    /**
     * Arguments are stored in declaration order; the subclass maps layout slots to them.
     */
    protected ToolbarButtonsBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , AppCompatImageButton actionButton
        , AppCompatTextView captionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.captionView = captionView;
    }

}
