package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bririlin.baoma.common.entity.table.HistoryTable;

/**
 * Binds a HistoryTable to a history row (layout b5): the title and the address. The open button
 * R.id.cn is only looked up by id, by the adapter.
 */
public class HistoryItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No view is looked up by id. All three slots are filled from layout tags.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView urlText;
    // variables
    @Nullable
    private HistoryTable table;

    public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row, 1 the title and 2 the address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.urlText = (AppCompatTextView) bindings[2];
        this.urlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: table changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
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

    public void setTable(@Nullable HistoryTable table) {
        this.table = table;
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
        HistoryTable table = this.table;
        String title = null;
        String url = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null table leaves both texts null, which clears them.
            if (table != null) {
                title = table.getTitle();
                url = table.getUrl();
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.urlText, url);
        }
    }
}
