package com.galneno.ui.audioonly;

import kotlin.Unit;
import android.graphics.PointF;

import com.galneno.core.PresenterView;

/**
 * Handles UI logic for showing lessons list in audio only mode.
 */
public interface AudioOnlyLessonsPresenter extends PresenterView<AudioOnlyLessonsView> {

    /**
     * Loads all lessons for the unit with @param index.
     *
     * @param index Index of the unit
     */
    void selectUnit(int index);

    /**
     * Displays proper screen when companion section card is clicked.
     */
    void onCompanionCardClicked();

    /**
     * Performs lesson download.
     *
     * @param item Lesson
     */
    void onLessonDownloadRequested(final DownloadItem item);

    /**
     * Notifies presenter that a lesson with the specified @param unitId and @param lessonId was
     * tapped.
     *
     * @param unitId   Unit index
     * @param lessonId Lesson index
     * @param point    Position where the lesson was tapped
     */
    void onLessonTapped(final int unitId, final int lessonId, final PointF point);

    /**
     * Loads unit descriptor.
     *
     * @param unitId   Unit index
     * @param lessonId Lesson index
     */
    void loadUnitDescriptor(final int unitId, final int lessonId);
}
