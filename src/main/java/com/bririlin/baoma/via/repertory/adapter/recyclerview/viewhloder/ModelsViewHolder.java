/*
 * Binds one ModelTable to a row through a data binding that is created on the first setItem call
 * and reused after that.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.databinding.ModelItemBinding;

public class ModelsViewHolder extends BaseViewHolder {
	private ModelItemBinding binding;
	
	public ModelsViewHolder(View view) {
		super(view);
	}
	
	private void setBinding() {
		if (binding == null) {
			binding = DataBindingUtil.bind(itemView);
		}
	}
	
	/**
	 * The binding is made once per holder; later calls only swap the table.
	 */
	public void setItem(ModelTable table) {
		setBinding();
		binding.setTable(table);
	}
}
