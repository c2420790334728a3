// Stands in for BaseRecyclerViewAdapterHelper: com.chad.library.adapter.base.BaseViewHolder.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of a BaseQuickAdapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adapter that created this holder.
     */
    BaseQuickAdapter<?, ?> adapter;

    private View.OnClickListener childClickListener;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Sends clicks on the child {@code viewId} to the adapter's OnItemChildClickListener.
     */
    public void addOnClickListener(int viewId) {
        View child = itemView.findViewById(viewId);
        if (child == null) {
            return;
        }
        if (childClickListener == null) {
            childClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        adapter.onChildClick(BaseViewHolder.this, v);
                    }
                }
            };
        }
        child.setOnClickListener(childClickListener);
    }
}
