package com.galneno.ui.lessondetails;

import com.galneno.core.BaseView;

/**
 * Screen contract for Lesson Details screen.
 */
public interface LessonDetailsScreen extends BaseView {
    /**
     * Renders the lesson details screen.
     */
    void render(LessonDetailsState state);

    /**
     * Finishes the lesson details screen.
     */
    void finish();
}
