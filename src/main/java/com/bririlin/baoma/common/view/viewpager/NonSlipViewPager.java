/*
 * A ViewPager that ignores touch input. It neither consumes nor intercepts touches, so pages
 * cannot be swiped and child views receive events as usual. The page can still be changed from
 * code through ViewPager's setCurrentItem.
 */
package com.bririlin.baoma.common.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NonSlipViewPager extends ViewPager {

    public NonSlipViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSlipViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false keeps the pager from taking gestures away from its children.
        return false;
    }
}
