/*
 * Deletes the ModelTable captured at construction through the model list request when clicked;
 * ModelsFragment sets it as the Snackbar action for a row's cm button.
 */
package com.bririlin.baoma.browser.fragment;

import android.view.View;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.via.business.locator.ModelLocator;

class ModelItemClickListener implements View.OnClickListener {
    final ModelsFragment fragment;
    final ModelTable table;

    ModelItemClickListener(ModelsFragment fragment, ModelTable table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        ModelLocator.getModelListRequest().delete(table);
    }
}
