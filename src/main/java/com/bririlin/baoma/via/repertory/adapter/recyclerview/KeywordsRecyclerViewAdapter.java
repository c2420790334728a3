/*
 * A string list adapter on layout b6 whose items go to the holder for display; header rows also
 * get their clear button wired to a KeywordClearClickListener, which calls the KeywordListener set
 * through setListener.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.baoma.R;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder.KeywordsViewHolder;

import java.util.List;

public class KeywordsRecyclerViewAdapter extends BaseQuickAdapter<String, KeywordsViewHolder> {
    public KeywordsRecyclerViewAdapter(@Nullable List<String> data) {
        super(R.layout.b6, data);
    }

    public void setListener(KeywordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(KeywordsViewHolder helper, String item) {
        helper.setItem(item);
    }

    @Override
    public void onBindViewHolder(KeywordsViewHolder holder, int position) {
        // The base binding runs first, so ordinary items and headers get their normal binding
        // before the clear button is wired.
        super.onBindViewHolder(holder, position);

        // 只为 HEADER_VIEW 类型的条目绑定清除按钮
        if (holder.getItemViewType() == HEADER_VIEW) {
            bindClearButton(holder);
        }
    }

    private void bindClearButton(BaseViewHolder holder) {
        // Holders of view type HEADER_VIEW must contain view d3, or the next line throws a
        // NullPointerException.
        View btnClear = holder.itemView.findViewById(R.id.d3);

        // A new listener is attached on each header bind and replaces any earlier one on the same
        // view.
        btnClear.setOnClickListener(new KeywordClearClickListener(this));
    }

    public interface KeywordListener {
        void onClear();
    }

    /**
     * Package-private so KeywordClearClickListener can read it; null until setListener is called.
     */
    KeywordListener listener;
}
