/*
 * Forwards a click to the adapter's current KeywordListener, read at click time so a later
 * setListener applies; with no listener set, the click is ignored.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.view.View;

class KeywordClearClickListener implements View.OnClickListener {

    final KeywordsRecyclerViewAdapter adapter;

    KeywordClearClickListener(KeywordsRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onClear();
        }
    }
}
