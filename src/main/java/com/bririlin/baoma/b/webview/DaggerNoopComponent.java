/*
 * Provides a component whose inject leaves a PagerTitleFragment untouched and whose builder needs
 * no input to build.
 */
package com.bririlin.baoma.b.webview;

import com.bririlin.baoma.page.providers.HostHolder;
import com.bririlin.baoma.browser.fragment.PagerTitleFragment;

import dagger.internal.Preconditions;

public final class DaggerNoopComponent implements NoopComponent {
  private DaggerNoopComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so injecting has no effect on the fragment.
   */
  @Override
  public void inject(PagerTitleFragment fragment) {
  }

  public static final class Builder {
    
    private Builder() {
    }

    public NoopComponent build() {
      return new DaggerNoopComponent(this);
    }

    /**
     * Only null-checks hostHolder and then drops it; nothing is stored, so build() is unaffected
     * by this call.
     */
    @Deprecated
    public Builder hostHolder(HostHolder hostHolder) {
      Preconditions.checkNotNull(hostHolder);
      return this;
    }
  }
}
