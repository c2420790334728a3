// Stands in for BaseRecyclerViewAdapterHelper: com.chad.library.adapter.base.BaseItemDraggableAdapter.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * BaseQuickAdapter whose data rows can be reordered by dragging, together with
 * {@link com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback}.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private ItemTouchHelper itemTouchHelper;

    private int toggleViewId;

    private boolean dragOnLongPress;

    private OnItemDragListener onItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Lets a long press on the child {@code toggleViewId} of a row start its drag through
     * {@code itemTouchHelper}; with {@code dragOnLongPress} a long press anywhere on the row does
     * too.
     */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        this.itemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        this.dragOnLongPress = dragOnLongPress;
        notifyDataSetChanged();
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        this.onItemDragListener = listener;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (itemTouchHelper == null || holder.getItemViewType() != DATA_VIEW) {
            return;
        }
        View.OnLongClickListener dragStarter = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemTouchHelper.startDrag(holder);
                return true;
            }
        };
        View toggleView = toggleViewId == 0 ? null : holder.itemView.findViewById(toggleViewId);
        if (toggleView != null) {
            toggleView.setOnLongClickListener(dragStarter);
        }
        if (dragOnLongPress) {
            holder.itemView.setOnLongClickListener(dragStarter);
        }
    }

    /**
     * Returns whether {@code holder} shows a data row, the only rows that can be dragged.
     */
    public boolean isDataRow(RecyclerView.ViewHolder holder) {
        return holder.getItemViewType() == DATA_VIEW;
    }

    /**
     * Tells the OnItemDragListener that the drag of {@code holder} started.
     */
    public void onItemDragStart(RecyclerView.ViewHolder holder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragStart(holder, getDataPosition(holder));
        }
    }

    /**
     * Moves the item of {@code source} to the place of {@code target}'s, then tells the
     * OnItemDragListener. Returns false when either is no data row.
     */
    public boolean onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getDataPosition(source);
        int to = getDataPosition(target);
        if (from < 0 || to < 0) {
            return false;
        }
        List<T> data = getData();
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
        return true;
    }

    /**
     * Tells the OnItemDragListener that {@code holder} was dropped, with its final data position.
     */
    public void onItemDragEnd(RecyclerView.ViewHolder holder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragEnd(holder, getDataPosition(holder));
        }
    }
}
