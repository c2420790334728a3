/*
 * Gives Dagger a fresh, mutable copy of the dialog's entry strings from resources on each get()
 * call, and fails with a NullPointerException if the module returns null.
 */
package com.bririlin.baoma.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntryListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public EntryListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(
        module.provideEntryList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EntryListFactory create(DialogViewModule module) {
    return new EntryListFactory(module);
  }
}
