package com.bririlin.baoma.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding without variables for the search dialog (layout dialog_search): the type chooser, the
 * input with its clear and go buttons, the four quick entries, the suggestion list and the keyword
 * history list.
 */
public class DialogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No view is looked up by id. All slots are filled from layout tags.
        viewsWithIds = null;
    }
    @NonNull
    public final AppCompatTextView typeView;
    @NonNull
    public final AppCompatEditText inputView;
    @NonNull
    public final AppCompatTextView clearView;
    @NonNull
    public final AppCompatTextView submitView;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final RecyclerView recyclerView;
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 10 the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.typeView = (AppCompatTextView) bindings[1];
        this.typeView.setTag(null);
        this.inputView = (AppCompatEditText) bindings[2];
        this.inputView.setTag(null);
        this.clearView = (AppCompatTextView) bindings[3];
        this.clearView.setTag(null);
        this.submitView = (AppCompatTextView) bindings[4];
        this.submitView.setTag(null);
        this.firstTextView = (AppCompatTextView) bindings[5];
        this.firstTextView.setTag(null);
        this.secondTextView = (AppCompatTextView) bindings[6];
        this.secondTextView.setTag(null);
        this.thirdTextView = (AppCompatTextView) bindings[7];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (AppCompatTextView) bindings[8];
        this.fourthTextView.setTag(null);
        this.suggestionList = (RecyclerView) bindings[9];
        this.suggestionList.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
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
            this.dirtyFlags = 0L;
        }
    }
}
