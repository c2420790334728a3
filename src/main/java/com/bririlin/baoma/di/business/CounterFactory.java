/*
 * Delivers FeedbackPresenter objects through provideCounter on the AppModule it holds; since that
 * method constructs one per call, no two get calls share a presenter.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounterFactory implements Factory<FeedbackPresenter> {
  private final AppModule module;

  public CounterFactory(AppModule module) {
    this.module = module;
  }

  public static CounterFactory create(AppModule module) {
    return new CounterFactory(module);
  }

  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter result = module.provideCounter();
    // Fails with NullPointerException rather than pass on a null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
