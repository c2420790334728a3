// Stands in for BaseRecyclerViewAdapterHelper: com.chad.library.adapter.base.listener.OnItemDragListener.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Hears the drag of a row of a BaseItemDraggableAdapter. Positions are data positions.
 */
public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * The row moved from {@code from} to {@code to}; the data list is already reordered.
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * The row was dropped at {@code pos}.
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
