/*
 * Contract for injecting a ModelsFragment; DaggerModelsComponent implements it.
 */
package com.bririlin.baoma.b.webview;

import com.bririlin.baoma.browser.fragment.ModelsFragment;

/**
 * 模型集合组件
 **/
public interface ModelsComponent {
  void inject(ModelsFragment fragment);
}
