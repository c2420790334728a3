/*
 * Ties a fixed adapter position to a click handler: the callback and position are stored at
 * construction, and each click forwards both to the callback together with the view that was
 * tapped.
 */
package com.bririlin.baoma.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View clickTarget);
    }
}
