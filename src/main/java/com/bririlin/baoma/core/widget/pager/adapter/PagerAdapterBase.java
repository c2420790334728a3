package com.bririlin.baoma.core.widget.pager.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one fragment per list item, each filling the list. A page's fragment is added to the
 * FragmentManager under the tag "browserFragment:<position>" when its item first comes on screen;
 * its view is then moved into whichever holder shows that position.
 */
public abstract class PagerAdapterBase extends RecyclerView.Adapter<PagerAdapterBase.PageHolder> {

    private static final String TAG_PREFIX = "browserFragment:";

    private final FragmentManager fragmentManager;

    public PagerAdapterBase(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * The fragment of the page at this position.
     */
    public abstract Fragment getItem(int position);

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(frame);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // The fragment is placed once the holder is attached, see onViewAttachedToWindow.
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Fragment fragment = getItem(position);
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction()
                    .add(fragment, TAG_PREFIX + position)
                    .commitNowAllowingStateLoss();
        }
        View page = fragment.getView();
        if (page == null || page.getParent() == holder.frame) {
            return;
        }
        holder.frame.removeAllViews();
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        holder.frame.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewRecycled(@NonNull PageHolder holder) {
        holder.frame.removeAllViews();
    }

    /**
     * Holds the frame a page's view is put into.
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        final FrameLayout frame;

        PageHolder(FrameLayout frame) {
            super(frame);
            this.frame = frame;
        }
    }
}
