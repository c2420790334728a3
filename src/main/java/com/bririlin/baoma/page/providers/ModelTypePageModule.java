/*
 * Builds the pieces of a model-type list screen from the host's context: a LinearLayoutManager,
 * the ModelTypeDialog from getInstance, and a ModelTypeRecyclerViewAdapter that starts on an empty
 * list with a load animation and an empty-state view. TypeLayoutManagerFactory and
 * TypeAdapterFactory call into it on every get.
 */
package com.bririlin.baoma.page.providers;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.app.ui.base.host.HostComponent;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModelTypePageModule {

    private HostComponent host;

    public ModelTypePageModule(HostComponent host) {
        this.host = host;
    }

    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(host.getContext());
    }

    ModelTypeDialog provideModelTypeDialog() {
        return ModelTypeDialog.getInstance();
    }

    ModelTypeRecyclerViewAdapter provideTypeAdapter() {
        // provideTypeList returns a new ArrayList on each call, so this adapter's list is not the
        // one a separate provideTypeList call would return.
        ModelTypeRecyclerViewAdapter adapter = new ModelTypeRecyclerViewAdapter(provideTypeList());
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(host.getContext(), R.layout.cf, null));

        return adapter;
    }

    List<ModelTypeTable> provideTypeList() {
        return new ArrayList<>();
    }


}
