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

/**
 * Binding without variables for the model type dialog (layout dialog_model_type): name field,
 * OK and cancel buttons.
 */
public class DialogModelTypeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.model_type_name, 1);
        viewsWithIds.put(R.id.model_type_ok, 2);
        viewsWithIds.put(R.id.model_type_cancel, 3);
    }
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button cancelButton;
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public DialogModelTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots. Slot 0 is the root, found by tag; the others come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private DialogModelTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameEdit = (EditText) bindings[1];
        this.okButton = (Button) bindings[2];
        this.cancelButton = (Button) bindings[3];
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
