package com.bririlin.baoma.browser.data.loader.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.baoma.browser.data.helper.DataHelper;

/**
 * The three empty pages of the bottom title pager: it rests on item 1, and a swipe to item 0 or 2
 * means the previous or the next page.
 */
public class ListLoader extends PagerAdapter {

    private final Context context;

    /**
     * The pages are empty, so the helper is not kept.
     */
    public ListLoader(Context context, DataHelper dataHelper) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = new View(context);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
