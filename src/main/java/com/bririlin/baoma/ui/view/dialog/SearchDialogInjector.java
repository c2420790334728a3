/*
 * These are plain setters for the package-private injected fields of SearchDialog. Each method
 * assigns exactly one field and does nothing else, so this class must stay in SearchDialog's
 * package.
 */
package com.bririlin.baoma.ui.view.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bririlin.baoma.ui.dialog.controller.DialogAnimator;
import com.bririlin.baoma.ui.popup.ModelTypePopupWindow;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;

import dagger.Lazy;

/**
 * Sets the injected fields of the search dialog, one method per field.
 */
public final class SearchDialogInjector {
  /**
   * submit runs this runnable just before the animator dismisses the dialog.
   */
  public static void injectDismissRunnable(SearchDialog instance, Runnable dismissRunnable) {
    instance.dismissRunnable = dismissRunnable;
  }

  public static void injectDialogAnimator(SearchDialog instance, DialogAnimator dialogAnimator) {
    instance.dialogAnimator = dialogAnimator;
  }

  public static void injectPopupWindow(SearchDialog instance,
      Lazy<ModelTypePopupWindow> popupWindow) {
    instance.popupWindow = popupWindow;
  }

  /**
   * The list is built on the first get() in onViewCreated, where one entry is read for each
   * quick-entry TextView, so it needs at least as many entries as textViewList.
   */
  public static void injectEntryList(SearchDialog instance, Lazy<ArrayList<String>> entryList) {
    instance.entryList = entryList;
  }

  /**
   * onViewCreated reads index 0 as the input hint, so this list must not be empty.
   */
  public static void injectHintList(SearchDialog instance, Lazy<ArrayList<String>> hintList) {
    instance.hintList = hintList;
  }

  public static void injectKeywordList(SearchDialog instance, ArrayList<String> keywordList) {
    instance.keywordList = keywordList;
  }

  public static void injectTextViewList(SearchDialog instance,
      ArrayList<TextView> textViewList) {
    instance.textViewList = textViewList;
  }

  /**
   * The header view, which is added only when keywordList is not empty.
   */
  public static void injectView(SearchDialog instance, Lazy<View> view) {
    instance.view = view;
  }

  public static void injectLayoutManager(SearchDialog instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectKeywordsAdapter(SearchDialog instance,
      KeywordsRecyclerViewAdapter keywordsAdapter) {
    instance.keywordsAdapter = keywordsAdapter;
  }
}
