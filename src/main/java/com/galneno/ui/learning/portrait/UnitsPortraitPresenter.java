/*
 * Declares the actions the portrait units fragment forwards to its presenter: taps, refresh,
 * resumed scrolling, download management and unit touches measured as LessonBounds.
 */
package com.galneno.ui.learning.portrait;

import com.galneno.core.PresenterView;
import com.galneno.ui.lessons.LessonBounds;

import rosetta.TextLayoutParams;

public interface UnitsPortraitPresenter extends PresenterView<UnitsPortraitView> {

    void sendUnitTouch(TextLayoutParams textLayoutParams, LessonBounds bounds);

    void onResumeScroll();

    void onRefreshRequested();

    void onManageDownloadsRequested();

    void onUberBannerTapped();

    void onIntroItemTapped();

    void onTryTrainingPlanTapped();

    void onLessonsRequested();
}
