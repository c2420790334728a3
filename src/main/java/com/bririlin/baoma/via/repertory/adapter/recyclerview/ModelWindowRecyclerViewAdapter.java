/*
 * A plain list adapter on layout b9 that gives each ModelTypeTable row to its holder for display;
 * it registers no child clicks and supports no dragging.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.baoma.R;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder.ModelWindowViewHolder;

import java.util.List;

public class ModelWindowRecyclerViewAdapter extends BaseQuickAdapter<ModelTypeTable, ModelWindowViewHolder> {
    public ModelWindowRecyclerViewAdapter(@Nullable List<ModelTypeTable> data) {
        super(R.layout.b9, data);
    }

    @Override
    protected void convert(ModelWindowViewHolder helper, ModelTypeTable item) {
        helper.setItem(item);
    }
}
