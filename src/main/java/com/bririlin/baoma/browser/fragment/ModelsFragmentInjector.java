/*
 * Static setters that each write one of ModelsFragment's package-private @Inject fields, which
 * this class can reach because it shares their package.
 */
package com.bririlin.baoma.browser.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

public final class ModelsFragmentInjector {
  public static void injectAdapter(ModelsFragment instance, ModelsRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(ModelsFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
