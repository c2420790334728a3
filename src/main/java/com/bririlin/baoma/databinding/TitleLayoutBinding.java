/*
 * Gives typed access to a title layout: a TitleView and a FrameLayout found by id, plus the
 * private root container. The binding has no variables, so its single dirty bit only records that
 * a rebind was requested. executeBindings just clears that bit and changes no view.
 */
package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bririlin.baoma.R;
import com.bririlin.baoma.common.view.layout.TitleView;

public class TitleLayoutBinding extends TitleLayoutBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // TitleView goes to slot 1 and FrameLayout to slot 2; the root takes slot 0 through its
        // tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h7, 1);
        viewsWithIds.put(R.id.bz, 2);
    }
    // views
    @NonNull
    private final LinearLayout container;

    public TitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 and 2 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private TitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TitleView) bindings[1]
            );
        // Only the root is tag-bound, so only its tag is cleared.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: full rebind requested
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use.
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
        // A pass only resets the flags; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
