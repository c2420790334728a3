/*
 * A draggable list adapter on layout b_ that shows each ModelTable row through its holder and
 * registers views cn and cm for child clicks, wired the same way as the model type adapter.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.bririlin.baoma.R;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.viewhloder.ModelsViewHolder;

import java.util.List;

public class ModelsRecyclerViewAdapter extends BaseItemDraggableAdapter<ModelTable, ModelsViewHolder> {
    public ModelsRecyclerViewAdapter(@Nullable List<ModelTable> data) {
        super(R.layout.b_, data);
    }

    @Override
    protected void convert(ModelsViewHolder helper, ModelTable item) {
        helper.setItem(item);

        helper.addOnClickListener(R.id.cn);
        helper.addOnClickListener(R.id.cm);
    }
}
