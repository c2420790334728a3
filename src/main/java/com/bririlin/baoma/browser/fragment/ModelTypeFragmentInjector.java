package com.bririlin.baoma.browser.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.baoma.ui.view.dialog.ModelTypeStore;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

public final class ModelTypeFragmentInjector implements c.b_2<ModelTypeFragment> {
  public static void injectAdapter(ModelTypeFragment instance, ModelTypeRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(ModelTypeFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(ModelTypeFragment instance, c.a_2<ModelTypeStore> dialog) {
    instance.dialog = dialog;
  }
}
