/*
 * Fills the ten SearchDialog fields through SearchDialogInjector, with every value built from the
 * one DialogViewModule that the builder requires. initialize wraps each module factory in a
 * caching provider. No factory there receives another provider, so the assignment order carries no
 * dependency. injectSearchDialog resolves six values at once and passes four as Lazy handles,
 * which defer the popup window, entry list, hint list and view until the dialog first asks for
 * them.
 */
package com.bririlin.baoma.b.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bririlin.baoma.dagger.module.dialog.DialogAnimatorFactory;
import com.bririlin.baoma.dagger.module.dialog.DialogViewModule;
import com.bririlin.baoma.dagger.module.dialog.DismissRunnableFactory;
import com.bririlin.baoma.dagger.module.dialog.EntryListFactory;
import com.bririlin.baoma.dagger.module.dialog.HintListFactory;
import com.bririlin.baoma.dagger.module.dialog.KeywordListFactory;
import com.bririlin.baoma.dagger.module.dialog.KeywordsAdapterFactory;
import com.bririlin.baoma.dagger.module.dialog.LayoutManagerFactory;
import com.bririlin.baoma.dagger.module.dialog.StateHelperFactory;
import com.bririlin.baoma.dagger.module.dialog.TextViewListFactory;
import com.bririlin.baoma.dagger.module.dialog.ViewFactory;
import com.bririlin.baoma.ui.dialog.controller.DialogAnimator;
import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.ui.view.dialog.SearchDialogInjector;
import com.bririlin.baoma.ui.popup.ModelTypePopupWindow;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * All ten bindings come from one DialogViewModule and are cached. Two SearchDialog instances
 * injected by the same component share the same lists, views, adapter and runnable.
 */
public final class DaggerKeywordsComponent implements KeywordsComponent {
    private Provider<Runnable> dismissRunnable;

    private Provider<DialogAnimator> dialogAnimator;

    /**
     * Filled from StateHelperFactory, so look there to see how the popup window is built.
     */
    private Provider<ModelTypePopupWindow> popupWindow;

    /**
     * The entry, hint and keyword lists share the type ArrayList<String>, but each comes from its
     * own factory and provider, so they are three distinct list objects.
     */
    private Provider<ArrayList<String>> entryList;

    private Provider<ArrayList<String>> hintList;

    private Provider<ArrayList<String>> keywordList;

    private Provider<ArrayList<TextView>> textViewList;

    private Provider<View> view;

    private Provider<LinearLayoutManager> layoutManager;

    private Provider<KeywordsRecyclerViewAdapter> keywordsAdapter;

    private DaggerKeywordsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line depends only on the builder's module, so these assignments could be reordered
     * without changing any value.
     */
    private void initialize(final Builder builder) {
        this.dismissRunnable =
                DoubleCheck.provider(DismissRunnableFactory.create(builder.dialogViewModule));
        this.dialogAnimator =
                DoubleCheck.provider(DialogAnimatorFactory.create(builder.dialogViewModule));
        this.popupWindow = DoubleCheck.provider(StateHelperFactory.create(builder.dialogViewModule));
        this.entryList = DoubleCheck.provider(EntryListFactory.create(builder.dialogViewModule));
        this.hintList = DoubleCheck.provider(HintListFactory.create(builder.dialogViewModule));
        this.keywordList = DoubleCheck.provider(KeywordListFactory.create(builder.dialogViewModule));
        this.textViewList =
                DoubleCheck.provider(TextViewListFactory.create(builder.dialogViewModule));
        this.view = DoubleCheck.provider(ViewFactory.create(builder.dialogViewModule));
        this.layoutManager =
                DoubleCheck.provider(LayoutManagerFactory.create(builder.dialogViewModule));
        this.keywordsAdapter =
                DoubleCheck.provider(KeywordsAdapterFactory.create(builder.dialogViewModule));
    }

    /**
     * The eager values are the dismiss runnable, animator, keyword list, text view list, layout
     * manager and adapter; each is created on the first inject unless it is already cached. Each
     * Lazy reads through the same cached provider, so its value is built at most once, on the
     * first get() from any holder, and every dialog then sees that instance.
     */
    private SearchDialog injectSearchDialog(SearchDialog instance) {
        SearchDialogInjector.injectDismissRunnable(instance, dismissRunnable.get());
        SearchDialogInjector.injectDialogAnimator(instance, dialogAnimator.get());
        // The popup window goes in as a Lazy, so it is not built during injection and its
        // construction waits for the dialog's first get().
        SearchDialogInjector.injectPopupWindow(instance, DoubleCheck.lazy(popupWindow));
        SearchDialogInjector.injectEntryList(instance, DoubleCheck.lazy(entryList));
        SearchDialogInjector.injectHintList(instance, DoubleCheck.lazy(hintList));
        SearchDialogInjector.injectKeywordList(instance, keywordList.get());
        SearchDialogInjector.injectTextViewList(instance, textViewList.get());
        // The view is deferred the same way; until the dialog calls get(), the view factory has
        // not run.
        SearchDialogInjector.injectView(instance, DoubleCheck.lazy(view));
        SearchDialogInjector.injectLayoutManager(instance, layoutManager.get());
        SearchDialogInjector.injectKeywordsAdapter(instance, keywordsAdapter.get());
        return instance;
    }

    @Override
    public void inject(SearchDialog searchDialog) {
        injectSearchDialog(searchDialog);
    }

    public static final class Builder {
        private DialogViewModule dialogViewModule;

        private Builder() {
        }

        /**
         * No default module exists; build() throws IllegalStateException naming DialogViewModule
         * if dialogViewModule(...) was never called.
         */
        public KeywordsComponent build() {
            if (dialogViewModule == null) {
                throw new IllegalStateException(
                        DialogViewModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerKeywordsComponent(this);
        }

        /**
         * Null fails immediately with NullPointerException; repeated calls keep the last module.
         */
        public Builder dialogViewModule(DialogViewModule dialogViewModule) {
            this.dialogViewModule = Preconditions.checkNotNull(dialogViewModule);
            return this;
        }
    }
}
