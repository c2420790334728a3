package com.bririlin.baoma.base.core.helper.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Snaps the page list one page at a time and tells its listener when the list has come to rest
 * after a scroll.
 */
public class SearchHelper extends PagerSnapHelper {

    private OnSnapListener onSnapListener;

    private final RecyclerView.OnScrollListener idleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // The snap itself may start another scroll first; only the final rest counts.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && onSnapListener != null) {
                onSnapListener.onRefresh();
            }
        }
    };

    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(idleListener);
        }
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(idleListener);
        }
    }

    public void setOnSnapListener(OnSnapListener onSnapListener) {
        this.onSnapListener = onSnapListener;
    }

    /**
     * Told when the page list has settled on a page.
     */
    public interface OnSnapListener {
        void onRefresh();
    }
}
