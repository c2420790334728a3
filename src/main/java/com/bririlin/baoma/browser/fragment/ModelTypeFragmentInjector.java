/*
 * Static setters that each write one of ModelTypeFragment's @Inject fields; they compile only
 * because those fields are package-private and this class is in the same package.
 */
package com.bririlin.baoma.browser.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.Lazy;

public final class ModelTypeFragmentInjector {
  public static void injectAdapter(ModelTypeFragment instance, ModelTypeRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(ModelTypeFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDialog(ModelTypeFragment instance, Lazy<ModelTypeDialog> dialog) {
    instance.dialog = dialog;
  }
}
