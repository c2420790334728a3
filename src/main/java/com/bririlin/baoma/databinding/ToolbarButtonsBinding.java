/*
 * Gives typed access to a toolbar row made of a back button, an action button and a caption text,
 * each found by id, plus the private root container. No variables exist, so invalidateAll sets a
 * single flag bit and executeBindings only clears it.
 */
package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.baoma.R;

public class ToolbarButtonsBinding extends ToolbarButtonsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 holds the back button, slot 2 the caption and slot 3 the action button.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cf, 1);
        viewsWithIds.put(R.id.gw, 2);
        viewsWithIds.put(R.id.ch, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootContainer;

    public ToolbarButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with the root LinearLayoutCompat in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ToolbarButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: actionButton comes from slot 3 and captionView from
        // slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The root is the only tag-bound view, so only its tag is cleared.
        this.rootContainer = (LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: full rebind requested
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; it replaces the initial -1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass, so no view is changed here.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
