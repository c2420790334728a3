/*
 * Returns a new Pagers per get from ListModule.providePagers; the pager adapter built by that
 * module takes its own Pagers from the same builder, not from here. Null throws
 * NullPointerException.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.repertory.bean.Pagers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagersFactory implements Factory<Pagers> {
  private final ListModule module;

  public PagersFactory(ListModule module) {
    this.module = module;
  }

  public static PagersFactory create(ListModule module) {
    return new PagersFactory(module);
  }

  @Override
  public Pagers get() {
    Pagers result = module.providePagers();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
