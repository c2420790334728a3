/*
 * Binds one history row. The item view's data binding is created on the first setItem call and
 * reused after that, then given the HistoryTable to display.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.databinding.HistoryItemBinding;

public class HistoryViewHolder extends BaseViewHolder {
	private HistoryItemBinding binding;
	
	public HistoryViewHolder(View view) {
		super(view);
	}
	
	/**
	 * Binds lazily, once per holder, so a recycled view is not bound again on every setItem call.
	 */
	private void setBinding() {
		if (binding == null) {
			binding = DataBindingUtil.bind(itemView);
		}
	}
	
	public void setItem(HistoryTable table) {
		setBinding();
		binding.setTable(table);
	}
}
