/*
 * Returns the ViewPagerLayoutManager from ListModule.provideViewPagerLayoutManager, built new on
 * each get with horizontal orientation, its own SearchHelper and scrolling already disabled.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.common.view.recyclerview.manager.ViewPagerLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewPagerFactory implements Factory<ViewPagerLayoutManager> {
  private final ListModule module;

  public ViewPagerFactory(ListModule module) {
    this.module = module;
  }

  public static ViewPagerFactory create(ListModule module) {
    return new ViewPagerFactory(module);
  }

  @Override
  public ViewPagerLayoutManager get() {
    ViewPagerLayoutManager result = module.provideViewPagerLayoutManager();
    // Throws NullPointerException if that builder ever yields null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
