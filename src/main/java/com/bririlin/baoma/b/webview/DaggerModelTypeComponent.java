/*
 * Injects a ModelTypeFragment through ModelTypeFragmentInjector with an adapter, a layout manager
 * and a dialog, all from a ModelTypePageModule that the builder requires. initialize wraps each of
 * the three module factories in a caching provider, so each object is created at most once per
 * component.
 */
package com.bririlin.baoma.b.webview;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.baoma.page.providers.ModelTypePageModule;
import com.bririlin.baoma.page.providers.TypeAdapterFactory;
import com.bririlin.baoma.page.providers.TypeLayoutManagerFactory;
import com.bririlin.baoma.page.providers.ModelTypeDialogFactory;
import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;
import com.bririlin.baoma.browser.fragment.ModelTypeFragment;
import com.bririlin.baoma.browser.fragment.ModelTypeFragmentInjector;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies the model type fragment with a cached adapter, layout manager and dialog. Fragments
 * injected by the same instance share all three.
 */
public final class DaggerModelTypeComponent implements ModelTypeComponent {
  /**
   * Cached adapter provider; the first get() runs TypeAdapterFactory and later calls return that
   * same adapter.
   */
  private Provider<ModelTypeRecyclerViewAdapter> typeAdapter;

  private Provider<LinearLayoutManager> typeLayoutManager;

  /**
   * Kept as a provider rather than a value, so the dialog can be handed on as a Lazy and built
   * only when the fragment asks for it.
   */
  private Provider<ModelTypeDialog> modelTypeDialog;

  private DaggerModelTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each factory takes only the module and no other provider, so these three assignments carry
    // no ordering dependency.
    this.typeAdapter = DoubleCheck.provider(TypeAdapterFactory.create(builder.modelTypePageModule));
    this.typeLayoutManager =
        DoubleCheck.provider(TypeLayoutManagerFactory.create(builder.modelTypePageModule));
    this.modelTypeDialog = DoubleCheck.provider(ModelTypeDialogFactory.create(builder.modelTypePageModule));
  }

  /**
   * The adapter and layout manager are built now. The dialog is built on the fragment's first
   * Lazy.get().
   */
  private ModelTypeFragment injectModelTypeFragment(ModelTypeFragment instance) {
    ModelTypeFragmentInjector.injectAdapter(instance, typeAdapter.get());
    ModelTypeFragmentInjector.injectLayoutManager(instance, typeLayoutManager.get());
    ModelTypeFragmentInjector.injectDialog(instance, DoubleCheck.lazy(modelTypeDialog));
    return instance;
  }

  @Override
  public void inject(ModelTypeFragment fragment) {
    injectModelTypeFragment(fragment);
  }

  public static final class Builder {
    private ModelTypePageModule modelTypePageModule;

    private Builder() {
    }

    /**
     * No default module is made; skipping modelTypePageModule(...) makes build() throw
     * IllegalStateException with the module's class name.
     */
    public ModelTypeComponent build() {
      if (modelTypePageModule == null) {
        throw new IllegalStateException(ModelTypePageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelTypeComponent(this);
    }

    public Builder modelTypePageModule(ModelTypePageModule modelTypePageModule) {
      // Null is refused at once with NullPointerException, and a later call overwrites an earlier
      // module.
      this.modelTypePageModule = Preconditions.checkNotNull(modelTypePageModule);
      return this;
    }
  }
}
