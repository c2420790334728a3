/*
 * Produces a DataHelper per get via ListModule.provideDataHelper, which wraps the component's host
 * in a new helper each time, so callers never share one instance.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.data.helper.DataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataHelperFactory implements Factory<DataHelper> {
  private final ListModule module;

  public DataHelperFactory(ListModule module) {
    this.module = module;
  }

  public static DataHelperFactory create(ListModule module) {
    return new DataHelperFactory(module);
  }

  @Override
  public DataHelper get() {
    DataHelper result = module.provideDataHelper();
    // A null result stops here with NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
