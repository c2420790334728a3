/*
 * Provides a new vertical LinearLayoutManager on each get(). A layout manager can be attached to
 * only one RecyclerView at a time, so building a fresh one per request avoids sharing. A null is
 * rejected with a NullPointerException.
 */
package com.bririlin.baoma.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DialogViewModule module;

  public LayoutManagerFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(DialogViewModule module) {
    return new LayoutManagerFactory(module);
  }
}
