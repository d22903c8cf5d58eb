/*
 * Flat-map step that, for each emitted bookmark, asks AddBookmarkInteractor to create a bookmark
 * at that position. It uses the course and settings-state builder fixed at construction.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CurriculumBookmark;

import rx.functions.Func1;

public final class CourseAnswerFunc implements Func1 {
    public final AddBookmarkInteractor unitRepo;
    public final Course lesson;
    public final SettingsState.SettingsStateBuilder target;

    public CourseAnswerFunc(AddBookmarkInteractor unitRepo, Course lesson, SettingsState.SettingsStateBuilder target) {
        this.unitRepo = unitRepo;
        this.lesson = lesson;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        // A value that is not a CurriculumBookmark throws ClassCastException.
        return unitRepo.createBookmarkAtPosition(lesson, target, (CurriculumBookmark) value);
    }
}
