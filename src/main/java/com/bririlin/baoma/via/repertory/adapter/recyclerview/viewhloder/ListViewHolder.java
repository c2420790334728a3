/*
 * Fills a list row's text view and styles it as either highlighted or plain. The text view is
 * looked up once in the constructor, so each setItem call only restyles the row and sets its text.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.baoma.R;

public class ListViewHolder extends BaseViewHolder {
	private TextView textViewList;
	
	public ListViewHolder(View view) {
		super(view);
		initView();
	}
	
	private void initView() {
		textViewList = itemView.findViewById(R.id.gg);
	}
	
	/**
	 * Highlights the row (colour R.color.ag, bold) only when position equals this holder's own
	 * adapter position, and otherwise uses R.color.ao with normal weight; both branches set colour
	 * and typeface, so a reused row never keeps the previous row's style.
	 */
	public void setItem(String item, int position) {
		if (position == getAdapterPosition()) {
			textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.ag));
			textViewList.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.ao));
			textViewList.setTypeface(Typeface.DEFAULT);
		}
		textViewList.setText(item);
	}
}
