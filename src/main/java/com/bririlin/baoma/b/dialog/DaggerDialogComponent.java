/*
 * Supplies a MenuDialog with its DialogController through MenuDialogInjector, using a
 * DialogControllerModule that the builder requires.
 */
package com.bririlin.baoma.b.dialog;

import com.bririlin.baoma.dagger.module.dialog.DialogControllerFactory;
import com.bririlin.baoma.dagger.module.dialog.DialogControllerModule;
import com.bririlin.baoma.ui.dialog.controller.DialogController;
import com.bririlin.baoma.ui.view.dialog.MenuDialog;
import com.bririlin.baoma.ui.view.dialog.MenuDialogInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects a MenuDialog with one DialogController. The controller is created on first inject and
 * reused for every later inject on this instance.
 */
public final class DaggerDialogComponent implements DialogComponent {
  /**
   * DoubleCheck lets the first get() call the module's factory and makes later calls return that
   * same controller. It guards the creation with locking, so concurrent first calls still end up
   * with one instance.
   */
  private Provider<DialogController> dialogProvider;

  private DaggerDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module is read once here, at construction; build() guarantees it is non-null.
    this.dialogProvider =
        DoubleCheck.provider(DialogControllerFactory.create(builder.dialogControllerModule));
  }

  private MenuDialog injectMenuDialog(MenuDialog instance) {
    // The controller is taken from the cache, so two dialogs injected by one component get the
    // same controller object.
    MenuDialogInjector.inject(instance, dialogProvider.get());
    return instance;
  }

  @Override
  public void inject(MenuDialog menuDialog) {
    injectMenuDialog(menuDialog);
  }

  public static final class Builder {
    private DialogControllerModule dialogControllerModule;

    private Builder() {
    }

    /**
     * No default module is created here; calling build() before dialogControllerModule(...) throws
     * IllegalStateException naming the module class.
     */
    public DialogComponent build() {
      if (dialogControllerModule == null) {
        throw new IllegalStateException(
            DialogControllerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    public Builder dialogControllerModule(DialogControllerModule dialogControllerModule) {
      // Null is rejected at once with NullPointerException; a second call replaces the earlier
      // module.
      this.dialogControllerModule = Preconditions.checkNotNull(dialogControllerModule);
      return this;
    }
  }
}
