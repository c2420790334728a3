/*
 * A draggable list adapter on layout b8 that shows each ModelTypeTable row through its holder and
 * registers views cn and cm for child clicks.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.bririlin.baoma.R;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder.ModelTypeViewHolder;

import java.util.List;

public class ModelTypeRecyclerViewAdapter extends BaseItemDraggableAdapter<ModelTypeTable, ModelTypeViewHolder> {
    public ModelTypeRecyclerViewAdapter(@Nullable List<ModelTypeTable> data) {
        super(R.layout.b8, data);
    }

    @Override
    protected void convert(ModelTypeViewHolder helper, ModelTypeTable item) {
        helper.setItem(item);

        // Clicks on either view reach the base adapter's child click handler with the row's
        // position.
        helper.addOnClickListener(R.id.cn);
        helper.addOnClickListener(R.id.cm);
    }
}
