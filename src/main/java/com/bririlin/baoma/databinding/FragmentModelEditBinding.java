package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bririlin.baoma.R;
import com.bririlin.baoma.common.view.layout.TitleView;

/**
 * Binding without variables for the model editor (layout fragment_model_edit): title bar, name
 * and URL fields and the save button.
 */
public class FragmentModelEditBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.model_edit_title, 1);
        viewsWithIds.put(R.id.model_edit_name, 2);
        viewsWithIds.put(R.id.model_edit_url, 3);
        viewsWithIds.put(R.id.model_edit_save, 4);
    }
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText urlEdit;
    @NonNull
    public final Button saveButton;
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public FragmentModelEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots. Slot 0 is the root, found by tag; the others come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private FragmentModelEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TitleView) bindings[1];
        this.nameEdit = (EditText) bindings[2];
        this.urlEdit = (EditText) bindings[3];
        this.saveButton = (Button) bindings[4];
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
            this.dirtyFlags = 0L;
        }
    }
}
