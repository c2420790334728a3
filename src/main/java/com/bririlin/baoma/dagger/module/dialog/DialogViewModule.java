/*
 * Supplies the parts of the dialog view from one DialogComponent: the inflated layout, keyword
 * history from the database with its adapter and layout manager, string lists from resources, a
 * popup, a keyboard-hiding runnable, an animator and four text views. Each method builds a new
 * object per call. The binding-based methods cast the component's binding, so the component must
 * already hold a DialogBinding.
 */
package com.bririlin.baoma.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.injection.dao.KeywordDao;
import com.bririlin.baoma.base.mvp.view.dialog.DialogComponent;
import com.bririlin.baoma.common.entity.table.KeywordTable;
import com.bririlin.baoma.databinding.DialogBinding;
import com.bririlin.baoma.ui.dialog.controller.DialogAnimator;
import com.bririlin.baoma.ui.popup.ModelTypePopupWindow;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.common.core.AppManager;
import lib.common.core.util.ViewUtils;

public class DialogViewModule {

    private DialogComponent component;

    public DialogViewModule(DialogComponent component) {
        this.component = component;
    }

    View provideView() {
        // Inflated with no parent, so the root's layout parameters are not applied until the view
        // is added to a container.
        return View.inflate(component.getContext(), R.layout.ch, null);
    }

    ArrayList<String> provideKeywordList() {
        KeywordDao keywordDao = (KeywordDao) AppManager.getDao(KeywordTable.class);
        // Newest first: saving a keyword again gives its row a new rowid.
        List<KeywordTable> keywordTables = keywordDao.queryBuilder().orderRaw("rowid DESC").list();
        ArrayList<String> keywordList = new ArrayList<>();
        for (KeywordTable entity : keywordTables) {
            keywordList.add(entity.getKey());
        }
        return keywordList;
    }

    KeywordsRecyclerViewAdapter provideKeywordsAdapter() {
        // Calls provideKeywordList directly, so the adapter gets its own list from a fresh query,
        // separate from any keyword list injected elsewhere.
        KeywordsRecyclerViewAdapter adapter = new KeywordsRecyclerViewAdapter(provideKeywordList());
        adapter.openLoadAnimation();
        return adapter;
    }

    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(component.getContext());
    }

    ModelTypePopupWindow provideStateHelper() {
        return new ModelTypePopupWindow(component.getContext());
    }

    ArrayList<String> provideEntryList() {
        // Arrays.asList returns a fixed-size list; copying it into an ArrayList lets callers add
        // or remove entries, and provideHintList below follows the same pattern.
        return new ArrayList<>(Arrays.asList(component.getContext().getResources().getStringArray(R.array.e)));
    }

    Runnable provideDismissRunnable() {
        // The binding is read when the runnable is built, not when it runs; a binding of any other
        // type throws ClassCastException here.
        final DialogBinding binding = (DialogBinding) component.getBinding();
        return new Runnable() {
            @Override
            public void run() {
                ViewUtils.hideSoftInput(binding.inputView);
            }
        };
    }

    DialogAnimator provideDialogAnimator() {
        return new DialogAnimator(component.getDialogHost());
    }

    ArrayList<String> provideHintList() {
        return new ArrayList<>(Arrays.asList(component.getContext().getResources().getStringArray(R.array.h)));
    }

    ArrayList<TextView> provideTextViews() {
        DialogBinding binding = (DialogBinding) component.getBinding();
        ArrayList<TextView> views = new ArrayList<>();
        // The order is first, second, fourth, third, so index 2 holds fourthTextView and index 3
        // holds thirdTextView.
        views.add(binding.firstTextView);
        views.add(binding.secondTextView);
        views.add(binding.fourthTextView);
        views.add(binding.thirdTextView);
        return views;
    }

}
