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
public final class KeyStoreLegacyInjector {
  public static void injectDismissRunnable(KeyStoreLegacy instance, Runnable dismissRunnable) {
    instance.dismissRunnable = dismissRunnable;
  }

  public static void injectDialogAnimator(KeyStoreLegacy instance, DialogAnimator dialogAnimator) {
    instance.dialogAnimator = dialogAnimator;
  }

  public static void injectPopupWindow(KeyStoreLegacy instance,
      Lazy<ModelTypePopupWindow> popupWindow) {
    instance.popupWindow = popupWindow;
  }

  public static void injectEntryList(KeyStoreLegacy instance, Lazy<ArrayList<String>> entryList) {
    instance.entryList = entryList;
  }

  public static void injectHintList(KeyStoreLegacy instance, Lazy<ArrayList<String>> hintList) {
    instance.hintList = hintList;
  }

  public static void injectKeywordList(KeyStoreLegacy instance, ArrayList<String> keywordList) {
    instance.keywordList = keywordList;
  }

  public static void injectTextViewList(KeyStoreLegacy instance,
      ArrayList<TextView> textViewList) {
    instance.textViewList = textViewList;
  }

  public static void injectView(KeyStoreLegacy instance, Lazy<View> view) {
    instance.view = view;
  }

  public static void injectLayoutManager(KeyStoreLegacy instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectKeywordsAdapter(KeyStoreLegacy instance,
      KeywordsRecyclerViewAdapter keywordsAdapter) {
    instance.keywordsAdapter = keywordsAdapter;
  }
}
