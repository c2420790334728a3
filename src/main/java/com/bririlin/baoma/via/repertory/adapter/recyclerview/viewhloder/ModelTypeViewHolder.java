/*
 * Binds a ModelTypeTable to a row and keeps a reference to it, so code holding the holder can read
 * back which table the row shows.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.databinding.ModelTypeItemBinding;

public class ModelTypeViewHolder extends BaseViewHolder {
	private ModelTypeItemBinding binding;
	private ModelTypeTable modelTypeTable;
	
	public ModelTypeViewHolder(View view) {
		super(view);
	}
	
	private void setBinding() {
		if (binding == null) {
			binding = DataBindingUtil.bind(itemView);
		}
	}
	
	/**
	 * Returns null until setItem has been called at least once.
	 */
	public ModelTypeTable getModelTypeTable() {
		return modelTypeTable;
	}
	
	/**
	 * Makes the binding before storing the table; afterwards the field and the binding refer to
	 * the same table.
	 */
	public void setItem(ModelTypeTable modelTypeTable) {
		setBinding();
		this.modelTypeTable = modelTypeTable;
		binding.setTable(modelTypeTable);
	}
}
