/*
 * Predicate that tests each Course against the level name fixed at construction, delegating the
 * test to CourseProgressInteractor.access$3900.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.Predicate;

public final class LevelNameFilter implements Predicate {
    public final String levelName;

    public LevelNameFilter(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public final boolean test(Object p) {
        return CourseProgressInteractor.access$3900(levelName, (Course) p);
    }
}
