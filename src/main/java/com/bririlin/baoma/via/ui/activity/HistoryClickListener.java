/*
 * Click handler that, on any click, asks the history request obtained from HistoryLocator to clear
 * the stored history.
 */
package com.bririlin.baoma.via.ui.activity;

import android.view.View;

import com.bririlin.baoma.via.business.locator.HistoryLocator;

class HistoryClickListener implements View.OnClickListener {
  final HistoryActivity activity;

  HistoryClickListener(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    HistoryLocator.getHistoryRequest().clearHistory();
  }
}
