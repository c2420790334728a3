/*
 * Injects a ModelsFragment with a recycler adapter and a linear layout manager through
 * ModelsFragmentInjector, each built once per component from a ModelsPageModule that the builder
 * requires.
 */
package com.bririlin.baoma.b.webview;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.baoma.page.providers.ModelsAdapterFactory;
import com.bririlin.baoma.page.providers.ModelsLayoutManagerFactory;
import com.bririlin.baoma.page.providers.ModelsPageModule;
import com.bririlin.baoma.browser.fragment.ModelsFragment;
import com.bririlin.baoma.browser.fragment.ModelsFragmentInjector;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerModelsComponent implements ModelsComponent {
  /**
   * Cached adapter provider: ModelsAdapterFactory runs on the first get() only.
   */
  private Provider<ModelsRecyclerViewAdapter> modelsAdapter;

  private Provider<LinearLayoutManager> layoutManager;

  private DaggerModelsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both factories take only the module, so neither provider depends on the other and the order of
   * these two assignments is free.
   */
  private void initialize(final Builder builder) {
    this.modelsAdapter =
        DoubleCheck.provider(ModelsAdapterFactory.create(builder.modelsPageModule));
    this.layoutManager =
        DoubleCheck.provider(ModelsLayoutManagerFactory.create(builder.modelsPageModule));
  }

  /**
   * Both values are resolved immediately rather than through Lazy. Two fragments injected by one
   * component therefore receive the same adapter and the same layout manager instance.
   */
  private ModelsFragment injectModelsFragment(ModelsFragment instance) {
    ModelsFragmentInjector.injectAdapter(instance, modelsAdapter.get());
    ModelsFragmentInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  @Override
  public void inject(ModelsFragment fragment) {
    injectModelsFragment(fragment);
  }

  public static final class Builder {
    private ModelsPageModule modelsPageModule;

    private Builder() {
    }

    /**
     * build() has no fallback: without modelsPageModule(...) it throws IllegalStateException
     * naming ModelsPageModule.
     */
    public ModelsComponent build() {
      if (modelsPageModule == null) {
        throw new IllegalStateException(ModelsPageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelsComponent(this);
    }

    public Builder modelsPageModule(ModelsPageModule modelsPageModule) {
      // Rejects null with NullPointerException straight away; the last module given is the one
      // used.
      this.modelsPageModule = Preconditions.checkNotNull(modelsPageModule);
      return this;
    }
  }
}
