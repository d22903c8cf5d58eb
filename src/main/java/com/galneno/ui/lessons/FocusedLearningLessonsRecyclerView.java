/*
 * RecyclerView for the focused learning lesson list that adds one scrolling shortcut on top of
 * ScrollObservableRecyclerView.
 */
package com.galneno.ui.lessons;

import android.content.Context;
import android.util.AttributeSet;

import com.galneno.coreui.view.ScrollObservableRecyclerView;

/**
 * Lessons recycler view used in focused learning mode.
 */
public final class FocusedLearningLessonsRecyclerView extends ScrollObservableRecyclerView {

    public FocusedLearningLessonsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The argument goes to scrollToPosition, so RecyclerView reads it as an adapter position.
     */
    public void scrollToOffset(int verticalOffset) {
        scrollToPosition(verticalOffset);
    }
}
