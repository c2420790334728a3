/*
 * Turns a linear RecyclerView layout into a pager. Scrolling stays off in both directions until
 * setScrollEnabled(true) is called. When a scroll comes to rest, the supplied PagerSnapHelper
 * picks the snapped child, and that child's adapter position is passed to the page listener. The
 * snap helper should be the one attached to the same RecyclerView, so that its snap view belongs
 * to this layout.
 */
package com.bririlin.baoma.common.view.recyclerview.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// 实现与ViewPager一样的效果
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper snapHelper;
    private OnPageSelectedListener pageSelectedListener;
    private boolean scrollEnabled; //滑动有效

    public ViewPagerLayoutManager(Context context, int orientation, PagerSnapHelper snapHelper) {
        super(context, orientation, false);
        // Starts disabled, so a newly built pager ignores drags until setScrollEnabled(true) is
        // called.
        scrollEnabled = false;
        this.snapHelper = snapHelper;
    }

    public void setPageSelectedListener(OnPageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    @Override
    public boolean canScrollHorizontally() {
        if (!scrollEnabled) return false;
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (!scrollEnabled) return false;
        return super.canScrollVertically();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Checking only on IDLE reports once per settled scroll, not once for each drag or
            // settle phase.
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // getChildCount counts the child views currently attached, not adapter items, so
                // the listener is called only while two or fewer children are laid out.
                int itemCount = getChildCount();
                if (pageSelectedListener != null && itemCount <= 2) {
                    pageSelectedListener.onPageChanged(position);
                }
            }
        }
    }

    /**
     * 设置滚动是否有效
     *
     * @param enabled true:有效  false:无效
     */
    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public interface OnPageSelectedListener {
        void onPageChanged(int position);
    }
}
