/*
 * Static setters that fill ModelActivity's fields. The edit, type and models fragments come as
 * dagger.Lazy wrappers, each created on its first get() and reused after that, while the three
 * presenters are stored as finished instances.
 */
package com.bririlin.baoma.via.ui.activity;

import com.bririlin.baoma.browser.fragment.ModelEditFragment;
import com.bririlin.baoma.browser.fragment.ModelTypeFragment;
import com.bririlin.baoma.browser.fragment.ModelsFragment;
import com.bririlin.baoma.via.business.ModelListPresenter;
import com.bririlin.baoma.via.business.ModelPresenter;
import com.bririlin.baoma.via.business.ModelTypePresenter;

import dagger.Lazy;

/**
 * Static setters used by injection.
 */
public final class ModelActivityMembersInjector {
  public static void injectModelEditProvider(ModelActivity instance, Lazy<ModelEditFragment> modelEditProvider) {
    // modelEditFragment holds the wrapper itself; the activity must call get() to reach the
    // fragment.
    instance.modelEditFragment = modelEditProvider;
  }

  public static void injectModelTypeProvider(ModelActivity instance, Lazy<ModelTypeFragment> modelTypeProvider) {
    instance.modelTypeFragment = modelTypeProvider;
  }

  public static void injectModelsProvider(ModelActivity instance, Lazy<ModelsFragment> modelsProvider) {
    instance.modelsFragment = modelsProvider;
  }

  /**
   * Each setter writes one field only, so a presenter and its fragment are set by separate calls.
   */
  public static void injectModelPresenter(ModelActivity instance, ModelPresenter modelPresenter) {
    instance.modelPresenter = modelPresenter;
  }

  public static void injectModelListPresenter(ModelActivity instance, ModelListPresenter modelListPresenter) {
    instance.modelListPresenter = modelListPresenter;
  }

  public static void injectModelTypePresenter(ModelActivity instance, ModelTypePresenter modelTypePresenter) {
    instance.modelTypePresenter = modelTypePresenter;
  }
}
