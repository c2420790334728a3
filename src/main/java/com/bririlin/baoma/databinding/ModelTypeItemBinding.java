/*
 * Binds a ModelTypeTable to an item layout: a gradient built from the table's start and end colors
 * is applied to iconView through ViewUtils.setGradient, and its name is set on titleText. setTable
 * sets bit 0 and invalidateAll sets bit 1. executeBindings snapshots and clears the flags under
 * the lock, then pushes all three values when either bit is set. With a null table, both colors
 * and the name are passed as null.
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
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.ui.common.binding.adapter.ViewUtils;

public class ModelTypeItemBinding extends ModelTypeItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3, 4 and 5 come from id lookup; slots 0 to 2 come from tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cn, 3);
        viewsWithIds.put(R.id.cm, 4);
        viewsWithIds.put(R.id.cq, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootContainer;

    /**
     * Six slots: 0 is the root container, 1 is iconView, 2 is titleText, and 3 to 5 are the image
     * views found by id.
     */
    public ModelTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ModelTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes leftIcon, slot 3 rightIcon and slot 5 badgeIcon; only iconView and
        // titleText receive bound values.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // Clears lookup tags only on the bound views and the root.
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
     * Overwrites the initial -1 with 2 so that the first pass runs.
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
     * Sets bit 0 and queues a rebind even when the same table is passed again.
     */
    @Override
    public void setTable(@Nullable ModelTypeTable table) {
        this.table = table;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The atomic copy-and-clear lets a setTable made during this pass trigger another one. All
        // three values are read from one snapshot of the table, so the gradient and the name
        // always match.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelTypeTable table = this.table;
        String startColor = null;
        String name = null;
        String endColor = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (table != null) {
                startColor = table.getStartColor();
                name = table.getName();
                endColor = table.getEndColor();
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // Runs whenever either flag bit is set, so a plain invalidateAll reapplies the
                // same gradient and text.
                ViewUtils.setGradient(this.iconView, startColor, endColor);
                TextViewBindingAdapter.setText(this.titleText, name);
            }
        }
    }
}
