/*
 * Supplies a new PageModel on each get by calling PageModule.providePageModel, and throws
 * NullPointerException with the given message should that call return null.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.data.model.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageModelFactory implements Factory<PageModel> {
  private final PageModule module;

  public PageModelFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public PageModel get() {
    return Preconditions.checkNotNull(
        module.providePageModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageModelFactory create(PageModule module) {
    return new PageModelFactory(module);
  }
}
