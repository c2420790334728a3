/*
 * Each get() runs a new database query through DialogViewModule, so an injected keyword list
 * reflects the table at injection time, newest first; a null result is rejected with a
 * NullPointerException.
 */
package com.bririlin.baoma.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public KeywordListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(
        module.provideKeywordList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeywordListFactory create(DialogViewModule module) {
    return new KeywordListFactory(module);
  }
}
