/*
 * Shows one nullable String in the text view of a keyword row. The constructor takes the two
 * tagged views and calls invalidateAll, so the first pass writes the text even before setKeyword.
 * setKeyword stores the value, sets bit 0 and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and writes the text if either bit is set.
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

/**
 * Binds a keyword to a row of the keyword history (layout b6).
 */
public class KeywordItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No view is looked up by id. Both slots are filled from layout tags.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final AppCompatTextView keywordText;
    // variables
    @Nullable
    private String keyword;

    public KeywordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the row and 1 the keyword text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private KeywordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.keywordText = (AppCompatTextView) bindings[1];
        this.keywordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // bit 0: keyword changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending bit 0, which is harmless because bit 1 alone makes
            // executeBindings write the current keyword.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the starting -1 before the constructor's
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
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
            // Copying and clearing under the lock means a setKeyword during this pass sets bit 0
            // again and gets a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String keyword = this.keyword;
        // Flags 1 after setKeyword or 2 after invalidateAll both pass the 0x3 mask, and 0 skips
        // the write; a null keyword goes to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, keyword);
        }
    }
}
