/*
 * Callback contract for opening a topic or a lesson by its string id.
 */
package com.galneno.rstv.ui.home;

public interface HomeNavigator {

    void openTopic(final String topicId);

    void openLesson(final String lessonId);

}
