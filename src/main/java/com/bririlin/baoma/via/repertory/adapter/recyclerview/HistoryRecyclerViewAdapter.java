/*
 * A list adapter that inflates layout b5 for each HistoryTable row, hands the row to its holder to
 * display, and registers view cn so the base adapter reports clicks on it as child clicks with the
 * row's position.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.baoma.R;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder.HistoryViewHolder;

import java.util.List;

public class HistoryRecyclerViewAdapter extends BaseQuickAdapter<HistoryTable, HistoryViewHolder> {
    public HistoryRecyclerViewAdapter(@Nullable List<HistoryTable> data) {
        super(R.layout.b5, data);
    }

    @Override
    protected void convert(HistoryViewHolder helper, HistoryTable item) {
        helper.setItem(item);

        helper.addOnClickListener(R.id.cn);
    }
}
