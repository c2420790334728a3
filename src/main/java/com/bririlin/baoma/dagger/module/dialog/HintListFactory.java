/*
 * Gives Dagger a new mutable list of the dialog's hint strings from resources on each get() call;
 * checkNotNull rejects a null list with a NullPointerException.
 */
package com.bririlin.baoma.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HintListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public HintListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(
        module.provideHintList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HintListFactory create(DialogViewModule module) {
    return new HintListFactory(module);
  }
}
