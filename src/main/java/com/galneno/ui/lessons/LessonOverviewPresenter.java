/*
 * Declares the callbacks of the lesson overview screen on top of DownloadUnitView: refreshing,
 * showing or hiding loading, feedback, retry and empty states, showing course and path items,
 * moving to the next unit, and registering a dismiss action.
 */
package com.galneno.ui.lessons;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.ui.managedownloads.DownloadUnitView;

import rx.functions.Action0;

public interface LessonOverviewPresenter extends DownloadUnitView {
    void setOnDismissAction(Action0 onDismissAction);

    void onRefresh();

    void hideAll();

    void showEmptyMessage();

    void hideRetry();

    void showCourseItem(DownloadItem courseModel);

    void showNoConnection();

    void showFeedback();

    void setLoadingVisible(boolean visible);

    void hideFeedback();

    void showNextUnit();

    void setFeedbackVisible(boolean visible);

    void showLessonPathItem(LessonsOverviewViewModel lessonsOverviewViewModel, boolean isRefreshing, int courseSize,
                            int requestStatusCode);
}
