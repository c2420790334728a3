/*
 * Binds a ModelTypeTable to a one-line row, where nameView receives both the table's name and a
 * gradient made from its start and end colors. setTable sets bit 0 and invalidateAll sets bit 1.
 * executeBindings clears the flags under the lock and reapplies both values when either bit is
 * set. A null table passes null for the name and both colors.
 */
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

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.ui.common.binding.adapter.ViewUtils;

public class ModelTypeRowBinding extends ModelTypeRowBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No views are looked up by id; both come from binding tags.
        viewsWithIds = null;
    }

    public ModelTypeRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is rowLayout, which is also the root, and 1 is nameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ModelTypeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Both views carry binding tags that are cleared here after lookup.
        this.rowLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: table changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    /**
     * Overwrites the initial -1 with 2, which makes the first pass run.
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
     * Only the flag update is locked; the rebind is queued even if the table is unchanged.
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
        // Copies and clears the flags in one locked step, so changes made during the pass schedule
        // another one. The name and both colors come from one table snapshot.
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

                // Text and gradient both target nameView, so the row's name view also shows the
                // gradient.
                TextViewBindingAdapter.setText(this.nameView, name);
                ViewUtils.setGradient(this.nameView, startColor, endColor);
            }
        }
    }
}
