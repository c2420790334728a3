/*
 * Dagger factory for the runnable that hides the dialog's soft keyboard; each get() asks
 * DialogViewModule for a new runnable and rejects null with a NullPointerException.
 */
package com.bririlin.baoma.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DismissRunnableFactory implements Factory<Runnable> {
  private final DialogViewModule module;

  public DismissRunnableFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public Runnable get() {
    return Preconditions.checkNotNull(
        module.provideDismissRunnable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DismissRunnableFactory create(DialogViewModule module) {
    return new DismissRunnableFactory(module);
  }
}
