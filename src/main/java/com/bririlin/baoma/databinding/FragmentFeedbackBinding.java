/*
 * Wraps an inflated feedback layout in typed view fields. The public constructor collects the
 * views into a five-slot array, and the private one casts each slot to its field. A dirty flag,
 * guarded by the instance lock, records whether a rebind is pending.
 */
package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.bririlin.baoma.R;

/**
 * Binding without variables for the feedback form (layout ay): three inputs and the submit
 * button R.id.bw.
 */
public class FragmentFeedbackBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are slot indexes, and each index must match the cast in the
        // private constructor. Swapping slots 1 and 2 would raise no error, since both casts are
        // AppCompatEditText, but emailEdit would then hold the QQ field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.feedback_email, 1);
        viewsWithIds.put(R.id.feedback_qq, 2);
        viewsWithIds.put(R.id.feedback_content, 3);
        viewsWithIds.put(R.id.bw, 4);
    }
    @NonNull
    public final AppCompatEditText emailEdit;
    @NonNull
    public final AppCompatEditText qqEdit;
    @NonNull
    public final AppCompatEditText contentEdit;
    @NonNull
    public final AppCompatButton submitButton;
    // views
    @NonNull
    private final ScrollView rootContainer;

    public FragmentFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots. Slot 0 is the root, found by tag; the others come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view at that slot has another type.
        this.emailEdit = (AppCompatEditText) bindings[1];
        this.qqEdit = (AppCompatEditText) bindings[2];
        this.contentEdit = (AppCompatEditText) bindings[3];
        this.submitButton = (AppCompatButton) bindings[4];
        this.rootContainer = (ScrollView) bindings[0];
        // Clears the root's tag once it has been found; setRootTag then marks root as belonging to
        // this binding.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Requests the first pass and replaces the initial -1 in dirtyFlags with 1.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
            // After this reset, hasPendingBindings reports false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }
}
