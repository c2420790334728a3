/*
 * Hides the fragment's fab when the user starts dragging the list and shows it when scrolling goes
 * idle. A fling after release (SETTLING) changes nothing, so the fab stays hidden until the list
 * stops.
 */
package com.bririlin.baoma.browser.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class ModelsScrollListener extends RecyclerView.OnScrollListener {

    final ModelsFragment fragment;

    ModelsScrollListener(ModelsFragment fragment) {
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
            default:
                break;
        }
    }
}
