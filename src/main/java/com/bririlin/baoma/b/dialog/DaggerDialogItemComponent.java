/*
 * Supplies a ModelTypeDialog with its DialogHelper through ModelTypeDialogInjector, built from a
 * DialogHelperModule that the builder requires.
 */
package com.bririlin.baoma.b.dialog;

import com.bririlin.baoma.dagger.module.dialog.DialogHelperFactory;
import com.bririlin.baoma.dagger.module.dialog.DialogHelperModule;
import com.bririlin.baoma.ui.dialog.controller.DialogHelper;
import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;
import com.bririlin.baoma.ui.view.dialog.ModelTypeDialogInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects a ModelTypeDialog with one DialogHelper. The helper is created on first inject and reused
 * for every later inject on this instance.
 */
public final class DaggerDialogItemComponent implements DialogItemComponent {
  /**
   * A caching wrapper around the module's helper factory: the first get() creates the helper and
   * every later get() returns it, even under concurrent first calls.
   */
  private Provider<DialogHelper> dialogItemProvider;

  private DaggerDialogItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the builder's module once; build() has already rejected a missing one.
    this.dialogItemProvider =
        DoubleCheck.provider(DialogHelperFactory.create(builder.dialogHelperModule));
  }

  private ModelTypeDialog injectModelTypeDialog(ModelTypeDialog instance) {
    // The helper comes from the cache, so every dialog this component injects is given the same
    // DialogHelper instance.
    ModelTypeDialogInjector.inject(instance, dialogItemProvider.get());
    return instance;
  }

  @Override
  public void inject(ModelTypeDialog modelTypeDialog) {
    injectModelTypeDialog(modelTypeDialog);
  }

  public static final class Builder {
    private DialogHelperModule dialogHelperModule;

    private Builder() {
    }

    public DialogItemComponent build() {
      // There is no fallback module: skipping dialogHelperModule(...) makes build() throw
      // IllegalStateException with the module's canonical class name.
      if (dialogHelperModule == null) {
        throw new IllegalStateException(
            DialogHelperModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogItemComponent(this);
    }

    public Builder dialogHelperModule(DialogHelperModule dialogHelperModule) {
      // A null module fails immediately with NullPointerException; calling this twice keeps the
      // last module.
      this.dialogHelperModule = Preconditions.checkNotNull(dialogHelperModule);
      return this;
    }
  }
}
