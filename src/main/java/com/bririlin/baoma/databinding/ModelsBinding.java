package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bririlin.baoma.R;
import com.bririlin.baoma.common.view.layout.TitleView;

/**
 * Binding without variables for the models of one type (layout b2): title bar, list, add
 * button R.id.bu and the layout that anchors the Snackbar.
 */
public class ModelsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h7, 1);
        viewsWithIds.put(R.id.content_layout, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.bu, 4);
    }
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final CoordinatorLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FloatingActionButton fab;
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public ModelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots. Slot 0 is the root, found by tag; the others come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ModelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TitleView) bindings[1];
        this.contentLayout = (CoordinatorLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.fab = (FloatingActionButton) bindings[4];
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
