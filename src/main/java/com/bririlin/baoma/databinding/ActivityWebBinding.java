package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bririlin.baoma.R;
import com.bririlin.baoma.common.view.layout.TitleView;

/**
 * Binding without variables for the plain web page (layout a7): the title bar and the
 * container that receives the web view.
 */
public class ActivityWebBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h7, 1);
        viewsWithIds.put(R.id.web_container, 2);
    }
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final LinearLayoutCompat webContainer;
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public ActivityWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots. Slot 0 is the root, found by tag; the others come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ActivityWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TitleView) bindings[1];
        this.webContainer = (LinearLayoutCompat) bindings[2];
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: full rebind requested
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag exists because there is no variable to track.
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
        // There is nothing to bind, so a pass only clears the flag.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
