/*
 * Static setters an injector calls to put a HistoryActivity's fragment and business object
 * straight into its fields; no value is checked, so a null passed in is stored as is.
 */
package com.bririlin.baoma.via.ui.activity;

import com.bririlin.baoma.browser.fragment.HistoryFragment;
import com.bririlin.baoma.via.business.HistoryBusiness;

/**
 * Injection setters. The business object is stored in the historyPresenter field.
 */
public final class HistoryActivityMembersInjector {
  public static void injectHistoryField(HistoryActivity instance, HistoryFragment historyFragment) {
    instance.historyFragment = historyFragment;
  }

  public static void injectHistoryBusiness(HistoryActivity instance, HistoryBusiness historyBusiness) {
    instance.historyPresenter = historyBusiness;
  }
}
