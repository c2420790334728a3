package com.bririlin.baoma.browser.fragment;

import android.view.View;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.business.locator.ModelLocator;

/**
 * Snackbar action for ModelTypeFragment. The captured type and its models are deleted only when
 * this action is tapped.
 */
class ModelTypeClickListener implements View.OnClickListener {
    final ModelTypeFragment fragment;
    final ModelTypeTable table;

    ModelTypeClickListener(ModelTypeFragment fragment, ModelTypeTable table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        ModelLocator.getModelTypeRequest().deleteModelType(table);
    }
}
