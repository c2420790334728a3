/*
 * Contract for injecting a PagerTitleFragment; DaggerNoopComponent implements it as a no-op.
 */
package com.bririlin.baoma.b.webview;

import com.bririlin.baoma.browser.fragment.PagerTitleFragment;

public interface NoopComponent {
  void inject(PagerTitleFragment fragment);
}
