/*
 * Shows a ModelTable entry as a list item: its icon URL is loaded into iconView through
 * ViewUtils.loadImage and its name is set on titleText. setTable stores the entity and sets bit 0,
 * and invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock and,
 * when either bit is set, reads both values and pushes them to the views. A null table pushes null
 * to both setters.
 */
package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.ui.common.binding.adapter.ViewUtils;

public class ModelItemBinding extends ModelItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3, 4 and 5 are filled by id lookup; slots 0 to 2 come from tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cn, 3);
        viewsWithIds.put(R.id.cm, 4);
        viewsWithIds.put(R.id.cq, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootContainer;

    /**
     * Six slots: 0 is the root container, 1 is iconView, 2 is titleText, and 3 to 5 are the
     * id-mapped image views.
     */
    public ModelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ModelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is stored as leftIcon, slot 3 as rightIcon and slot 5 as badgeIcon; none of these
        // three is bound below.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // Only the views that take bound values, and the root, have their lookup tags cleared.
        this.iconView.setTag(null);
        this.rootContainer = (LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: table changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    /**
     * The field starts at -1; the constructor's call here sets it to 2, which guarantees the first
     * pass.
     */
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

    /**
     * Queues a rebind even when the same table is passed again, since no equality check is made.
     */
    @Override
    public void setTable(@Nullable ModelTable table) {
        this.table = table;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags atomically, so a setTable made during the pass schedules
        // another pass. Name and icon URL are read from one snapshot of the table, so they always
        // belong to the same entity.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelTable table = this.table;
        String name = null;
        String iconUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (table != null) {
                name = table.getName();
                iconUrl = table.getIconUrl();
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // Both setters run whenever either bit is set, including a plain invalidateAll
                // with an unchanged table.
                ViewUtils.loadImage(this.iconView, iconUrl);
                TextViewBindingAdapter.setText(this.titleText, name);
            }
        }
    }
}
