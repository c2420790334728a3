/*
 * Supplies FrameLayout.LayoutParams through PageModule.provideLayoutParams, failing with
 * NullPointerException if the module returns null.
 */
package com.bririlin.baoma.page.providers;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutParamsFactory implements Factory<FrameLayout.LayoutParams> {
  private final PageModule module;

  public LayoutParamsFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public FrameLayout.LayoutParams get() {
    // Each get builds new MATCH_PARENT by MATCH_PARENT params, so two views given params from
    // separate calls do not share one object.
    return Preconditions.checkNotNull(
        module.provideLayoutParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutParamsFactory create(PageModule module) {
    return new LayoutParamsFactory(module);
  }
}
