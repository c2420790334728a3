/*
 * Declares a row's root layout and text view as public final fields, plus the protected
 * ModelTypeTable variable. Concrete subclasses resolve the views and apply the table to them.
 */
package com.bririlin.baoma.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

public abstract class ModelTypeRowBindingBase extends ViewDataBinding  {
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final AppCompatTextView nameView;
    // variables
    protected ModelTypeTable table;

    protected ModelTypeRowBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rowLayout
        , AppCompatTextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.nameView = nameView;
    }
    /**
     * Null is accepted; ModelTypeRowBinding then passes null values to its setters.
     */
    public abstract void setTable(@Nullable ModelTypeTable table);

}
