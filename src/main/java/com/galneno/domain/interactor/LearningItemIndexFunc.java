package com.galneno.domain.interactor;

import java.util.List;

import com.galneno.course.domain.model.Course;

import rosetta.CurriculumBookmark;

import rx.functions.Func2;

/**
 * Finds the index of the learning item among the lessons, given its identifier and the bookmark.
 */
public final class LearningItemIndexFunc implements Func2 {
    public final LearningItemIndexFinder finder;
    public final List<Course> lessons;

    public LearningItemIndexFunc(LearningItemIndexFinder finder, List<Course> lessons) {
        this.finder = finder;
        this.lessons = lessons;
    }

    @Override
    public final Object call(Object identifier, Object bookmark) {
        return finder.findIndexOf(lessons, (String) identifier, (CurriculumBookmark) bookmark);
    }
}
