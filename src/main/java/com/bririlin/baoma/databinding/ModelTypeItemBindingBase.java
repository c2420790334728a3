/*
 * Declares the five views and the ModelTypeTable variable shared by model type item bindings.
 * Subclasses receive the views already resolved through the constructor and must implement
 * setTable.
 */
package com.bririlin.baoma.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

/**
 * Holds the five views of a model type item and the ModelTypeTable it shows. leftIcon, rightIcon
 * and badgeIcon are public but no binding expression drives them.
 */
public abstract class ModelTypeItemBindingBase extends ViewDataBinding  {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    protected ModelTypeTable table;

    /**
     * Stores each view exactly as passed, with no null check, and hands localFieldCount straight
     * to ViewDataBinding.
     */
    protected ModelTypeItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , AppCompatImageView iconView
        , AppCompatImageView badgeIcon
        , AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
    }
    /**
     * Abstract, so how the table reaches the views depends on the subclass; the base never assigns
     * the table field, which stays null until a subclass does.
     */
    public abstract void setTable(@Nullable ModelTypeTable table);

}
