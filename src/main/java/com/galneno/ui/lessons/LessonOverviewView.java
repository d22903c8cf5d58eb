/*
 * Declares the view operations of the lesson overview screen, bound to a LessonOverviewPresenter
 * through PresenterView: toggling loading, progress, retry and empty states, scrolling, adding
 * items, opening lesson details, showing titles, and closing.
 */
package com.galneno.ui.lessons;

import com.galneno.core.PresenterView;

public interface LessonOverviewView extends PresenterView<LessonOverviewPresenter> {

    void hideRetryButton();

    void showRetryButton();

    void showLoadingIndicator();

    void showPlaceholder();

    void scrollToPosition(int position, int offset);

    void showEmptyState();

    void showProgress();

    void showLessonOverview();

    void hideProgress();

    void hideLoadingIndicator();

    void addLessonItem(LessonOverviewAdapter.LessonClick item);

    void finish();

    /**
     * The parameter order differs from LessonsView.showLessonDetails, which takes both indices
     * before lessonId and the review flag last.
     */
    void showLessonDetails(String unitId, String lessonId, boolean isReviewMode, int currentUnit,
                           int currentLesson);

    void refreshList();

    void showLessonTitle(String unitTitle, String lessonTitle);

    boolean isLessonAvailable();

    void showOfflineMessage();

    void showPathItem(FocusedLearningPracticeMilestoneViewModel viewModel);

    void dismissDialog();
}
