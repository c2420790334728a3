/*
 * Dagger factory for SearchDialog: each get() asks the ListModule given to create() or the
 * constructor, and nothing is cached here.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.view.dialog.SearchDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchDialog through SearchDialog.newInstance(), called again on every get().
 */
public final class SearchDialogFactory implements Factory<SearchDialog> {
  private final ListModule module;

  public SearchDialogFactory(ListModule module) {
    this.module = module;
  }

  public static SearchDialogFactory create(ListModule module) {
    return new SearchDialogFactory(module);
  }

  @Override
  public SearchDialog get() {
    SearchDialog result = module.provideSearchDialog();
    // A null from provideSearchDialog is rejected with NullPointerException carrying this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
