/*
 * Contract for injecting a ModelTypeFragment, implemented by DaggerModelTypeComponent.
 */
package com.bririlin.baoma.b.webview;

import com.bririlin.baoma.browser.fragment.ModelTypeFragment;

public interface ModelTypeComponent {
  void inject(ModelTypeFragment fragment);
}
