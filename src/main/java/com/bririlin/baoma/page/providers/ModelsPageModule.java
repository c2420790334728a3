/*
 * Supplies the pieces of a models list screen from the host's context: a LinearLayoutManager and a
 * ModelsRecyclerViewAdapter seeded with an empty ModelTable list, with load animation enabled and
 * an empty view inflated from R.layout.cf. ModelsLayoutManagerFactory and ModelsAdapterFactory
 * call into it.
 */
package com.bririlin.baoma.page.providers;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.app.ui.base.host.HostComponent;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModelsPageModule {

    private HostComponent host;

    public ModelsPageModule(HostComponent host) {
        this.host = host;
    }

    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(host.getContext());
    }

    List<ModelTable> provideModelList() {
        return new ArrayList<>();
    }

    ModelsRecyclerViewAdapter provideModelsAdapter() {
        // The list comes from provideModelList, which gives a new ArrayList on each call, so the
        // adapter does not share it with other callers.
        ModelsRecyclerViewAdapter adapter = new ModelsRecyclerViewAdapter(provideModelList());
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(host.getContext(), R.layout.cf, null));
        return adapter;
    }

}
