/*
 * Swipe-to-refresh container that stops claiming gestures once they prove horizontal, so sideways
 * swipes reach child views. It records the down point, then on each move compares horizontal and
 * vertical travel against the system touch slop. Once a gesture is judged horizontal it stays that
 * way until up or cancel.
 */
package com.zalnerex.mbti.heart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class UpDownSwipeRefreshLayout extends SwipeRefreshLayout {
    public float mDownY;
    public float mDownX;
    public final int mTouchSlop;
    public boolean mScrolledLeftOrRight;


    public UpDownSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop  = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mScrolledLeftOrRight = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrolledLeftOrRight) {//悬停在左右滑动
                    // 若认定为左右，不拦截事件
                    return false;
                }

                float currentY = ev.getY();
                float xDiff = Math.abs(ev.getX() - mDownX);
                float yDiff = Math.abs(currentY - mDownY);

                // A gesture counts as horizontal only past the slop and with more sideways than
                // vertical travel. With a slop of 8, moving 20 across and 5 down is horizontal.
                // Moving 20 across and 30 down falls through to the default refresh handling.
                if ((xDiff > mTouchSlop) && (xDiff > yDiff)) {
                    mScrolledLeftOrRight = true;
                    // 若检测到是左右滑动，不拦截事件
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The flag is reset here so the next gesture is judged afresh.
                mScrolledLeftOrRight = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
