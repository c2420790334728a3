package com.bririlin.baoma.b.dialog;

import com.bririlin.baoma.ui.view.dialog.KeyStoreLegacy;

/**
 * Fills the keyword dialog fields of the given target.
 */
public interface KeywordsComponent {
  void inject(KeyStoreLegacy keyStoreLegacy);
}
