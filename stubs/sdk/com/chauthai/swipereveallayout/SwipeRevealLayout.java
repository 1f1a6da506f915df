// Stand-in for the SwipeRevealLayout library (not served): a FrameLayout whose last child slides
// left, by a swipe or by open(), to reveal the first child beneath it, and slides back on close().
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.function.Consumer;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private boolean opened;
    private float downX, downY;
    Consumer<Boolean> stateListener;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        slide(true, animation);
    }

    public void close(boolean animation) {
        slide(false, animation);
    }

    private void slide(boolean open, boolean animation) {
        opened = open;
        if (getChildCount() >= 2) {
            View main = getChildAt(getChildCount() - 1);
            float x = open ? -getChildAt(0).getWidth() : 0f;
            if (animation) main.animate().translationX(x); else main.setTranslationX(x);
        }
        if (stateListener != null) stateListener.accept(open);
    }

    /** A horizontal drag past the touch slop is taken over from the children as a swipe. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    /** Swiping left opens, swiping right closes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) slide(dx < 0, true);
        }
        return true;
    }
}
