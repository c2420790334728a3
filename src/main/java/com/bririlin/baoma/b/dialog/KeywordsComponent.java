/*
 * Contract for injecting a SearchDialog; DaggerKeywordsComponent implements it.
 */
package com.bririlin.baoma.b.dialog;

import com.bririlin.baoma.ui.view.dialog.SearchDialog;

public interface KeywordsComponent {
  void inject(SearchDialog searchDialog);
}
