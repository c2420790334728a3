package com.bririlin.baoma.common.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the bottom bar's title pager and turns clearly vertical swipes over it into actions: a
 * swipe up goes home, a swipe down goes back. Horizontal swipes are left to the pager.
 */
public class SlideLayout extends FrameLayout {

    private final int touchSlop;

    private OnSlideLayoutListener listener;

    private float downX;
    private float downY;
    private boolean sliding;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideLayoutListener(OnSlideLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Taken over only when the travel is past the slop and at least twice as much
                // vertical as horizontal; the pager keeps every other gesture.
                sliding = isVertical(ev);
                break;
            default:
                break;
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch: keep the gesture to judge it on release.
                downX = event.getX();
                downY = event.getY();
                sliding = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!sliding) {
                    sliding = isVertical(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (sliding || isVertical(event)) {
                    onSlide(event.getY() - downY);
                }
                sliding = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                return true;
            default:
                return true;
        }
    }

    private boolean isVertical(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        float dy = Math.abs(event.getY() - downY);
        return dy > touchSlop && dy >= 2 * dx;
    }

    private void onSlide(float dy) {
        if (listener == null) {
            return;
        }
        if (dy < 0) {
            listener.onHome();
        } else {
            listener.onBack();
        }
    }

    public interface OnSlideLayoutListener {
        void onBack();

        void onHome();
    }
}
