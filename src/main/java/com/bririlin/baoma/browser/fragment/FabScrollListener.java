package com.bririlin.baoma.browser.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * Hides ModelTypeFragment's fab while the user drags the list and shows it again once scrolling
 * is idle.
 */
class FabScrollListener extends RecyclerView.OnScrollListener {

    final ModelTypeFragment fragment;

    FabScrollListener(ModelTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                fragment.binding.fab.show();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                fragment.binding.fab.hide();
                break;
            default:
                break;
        }
    }
}
