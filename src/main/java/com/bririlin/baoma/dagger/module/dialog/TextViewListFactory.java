/*
 * Returns the dialog's four text views as a new list on each get(), in the module's fixed order
 * (first, second, fourth, third), and rejects null through checkNotNull.
 */
package com.bririlin.baoma.dagger.module.dialog;

import android.widget.TextView;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextViewListFactory implements Factory<ArrayList<TextView>> {
  private final DialogViewModule module;

  public TextViewListFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<TextView> get() {
    return Preconditions.checkNotNull(
        module.provideTextViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TextViewListFactory create(DialogViewModule module) {
    return new TextViewListFactory(module);
  }
}
