/*
 * Shows one keyword string in a list row through a data binding that is created on the first
 * setItem call and kept for later ones.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.baoma.databinding.KeywordItemBinding;

public class KeywordsViewHolder extends BaseViewHolder {
	private KeywordItemBinding binding;
	
	public KeywordsViewHolder(View view) {
		super(view);
	}
	
	private void setBinding() {
		if (binding == null) {
			binding = DataBindingUtil.bind(itemView);
		}
	}
	
	/**
	 * Works even on a fresh holder, since setBinding creates the binding before the keyword is
	 * set.
	 */
	public void setItem(String keyword) {
		setBinding();
		binding.setKeyword(keyword);
	}
}
