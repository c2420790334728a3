/*
 * A string list adapter with a caller-chosen layout that passes each item together with the one
 * selected position to its holder.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder.ListViewHolder;

import java.util.List;

/**
 * 列表适配器
 */
public class ListRecyclerViewAdapter extends BaseQuickAdapter<String, ListViewHolder> {
    public ListRecyclerViewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the index; rows already on screen keep the old selection until they are bound
     * again.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(ListViewHolder helper, String item) {
        helper.setItem(item, selectedPosition);
    }

    private int selectedPosition = 0;
}
