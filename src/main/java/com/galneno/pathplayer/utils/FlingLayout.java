/*
 * Wraps a ConstraintLayout so that a fast leftward horizontal fling runs a registered action.
 * Touch events are fed to a GestureDetector from both the intercept and touch callbacks. The fling
 * fires only while swiping is enabled and an action is set. The minimum travel distance is a pixel
 * dimension bound by ButterKnife during construction.
 */
package com.galneno.pathplayer.utils;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import rx.functions.Action0;

public final class FlingLayout extends ConstraintLayout {
    /**
     * Filled in pixels by ButterKnife.bind in initGestures; it stays 0 before that call.
     */
    @BindDimen(R.dimen.fling_layout_swipe_threshold_distance)
    int swipeThresholdDistance;

    private Action0 leftSwipeAction;
    private boolean swipeEnabled;
    private GestureDetector gestureDetector;

    public FlingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }

    private void initGestures(Context context) {
        ButterKnife.bind(this);
        swipeEnabled = true;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // GestureDetector velocities are in pixels per second; a fling counts as
                // horizontal only when its X speed exceeds its Y speed.
                boolean isHorizontalSwipe = Math.abs(velocityX) > Math.abs(velocityY);
                // Negative X velocity means the finger moved left; it must exceed 400 pixels per
                // second in that direction.
                boolean isLeftSwipe = isHorizontalSwipe && velocityX < -400;
                // Raw screen coordinates are used, so scrolling or moving this layout does not
                // change the measured distance.
                boolean hasHighEnoughDistance = Math.abs(e1.getRawX() - e2.getRawX()) > swipeThresholdDistance;

                if (swipeEnabled && isLeftSwipe && hasHighEnoughDistance && leftSwipeAction != null) {
                    leftSwipeAction.call();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Children keep receiving touches until the detector reports a handled fling, at which
        // point the gesture is taken over by this layout.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Always claims the event so the detector keeps receiving the rest of the gesture, even
        // when no fling results.
        return true;
    }

    public void setOnLeftSwipe(Action0 action) {
        this.leftSwipeAction = action;
    }

    public void disableSwipe() {
        swipeEnabled = false;
    }

    public void enableSwipe(){
        swipeEnabled = true;
    }
}
