/*
 * Keeps the activity's content child sized to the part of the window left visible, using a global
 * layout listener registered on that child. Only that listener refers to the instance, so install
 * has nothing to return or keep.
 */
package com.galneno.auth;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Shrinks the activity content to the visible area while the soft keyboard covers more than a quarter of the screen.
 */
public class SoftKeyboardResizer {
    private View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    private SoftKeyboardResizer(final Activity activity) {
        final FrameLayout content = activity.findViewById(android.R.id.content);
        // setContentView must already have run, because the first child of the content frame is
        // taken here.
        this.contentView = content.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SoftKeyboardResizer.this.resizeContent();
            }
        });
        this.contentLayoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public static void install(final Activity activity) {
        new SoftKeyboardResizer(activity);
    }

    private int getVisibleHeight() {
        final Rect r = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void resizeContent() {
        final int visibleHeight = this.getVisibleHeight();
        // Skipping unchanged heights matters because requestLayout triggers another layout pass
        // and runs this listener again; lastVisibleHeight starts at zero, so the first pass always
        // resizes.
        if (visibleHeight != this.lastVisibleHeight) {
            final int rootViewHeight = this.contentView.getRootView().getHeight();
            final int keyboardHeight = rootViewHeight - visibleHeight;
            // Example: a root of 2000 and a visible height of 1200 give a keyboard of 800, which
            // is above 500, so the height becomes 1200; a visible height of 1900 gives 100, so the
            // height goes back to 2000.
            final boolean isKeyboardShown = keyboardHeight > rootViewHeight / 4;
            if (isKeyboardShown) {
                this.contentLayoutParams.height = rootViewHeight - keyboardHeight;
            } else {
                this.contentLayoutParams.height = rootViewHeight;
            }
            this.contentView.requestLayout();
            this.lastVisibleHeight = visibleHeight;
        }
    }
}
