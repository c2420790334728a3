package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bririlin.baoma.R;
import com.bririlin.baoma.common.view.viewpager.NonSlipViewPager;
import com.bririlin.baoma.ui.common.presenter.Presenter;

/**
 * Binds the main screen (layout a3). The only variable is the Presenter, which is handed on to
 * the included bottom bar, whose seven buttons it serves.
 */
public class ContentPanelBindingImpl extends ContentPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. The find-bar buttons are
        // close (cc), next (cd) and previous (cg); slot 7 is the root of the included bottom bar.
        viewsWithIds.put(R.id.find_input, 1);
        viewsWithIds.put(R.id.cc, 2);
        viewsWithIds.put(R.id.cd, 3);
        viewsWithIds.put(R.id.cg, 4);
        viewsWithIds.put(R.id.find_bar, 5);
        viewsWithIds.put(R.id.page_list, 6);
        viewsWithIds.put(R.id.bottom_bar, 7);
        viewsWithIds.put(R.id.header_pager, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public ContentPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots. Slot 0 is the root container, found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ContentPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom bar is a layout of its own: its binding maps its views from its root.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , new MainTabBarBinding(null, (View) bindings[7])
            , (NonSlipViewPager) bindings[8]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: presenter changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return bottomBar.hasPendingBindings();
    }

    /**
     * Accepts null. The bottom bar's buttons then have no click listeners.
     */
    @Override
    public void setNavigationState(@Nullable Presenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // OR keeps a pending full rebind.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Presenter presenter = this.presenter;
        if ((dirtyFlags & 0x3L) != 0) {
            bottomBar.setPresenter(presenter);
        }
    }
}
