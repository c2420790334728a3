/*
 * Supplies SearchHelper objects from ListModule.provideSearchHelper, new on each get; the layout
 * manager from that module gets its own helper directly, not one from this factory.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.base.core.helper.search.SearchHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHelperFactory implements Factory<SearchHelper> {
  private final ListModule module;

  public SearchHelperFactory(ListModule module) {
    this.module = module;
  }

  public static SearchHelperFactory create(ListModule module) {
    return new SearchHelperFactory(module);
  }

  @Override
  public SearchHelper get() {
    SearchHelper result = module.provideSearchHelper();
    // Null is turned into NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
