/*
 * Captures an initializer, course settings and an id, and hands the last two to
 * saveCoursePreferences each time call runs.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseSettings;

import rx.functions.Func0;

/**
 * Builds the course preferences save only when called, for Completable.defer.
 */
public final class PreferencesFunc implements Func0 {
    public final CourseInitializer initializer;
    public final CourseSettings settings;
    public final String id;

    public PreferencesFunc(CourseInitializer initializer, CourseSettings settings, String id) {
        this.initializer = initializer;
        this.settings = settings;
        this.id = id;
    }

    @Override
    public final Object call() {
        // Each call asks the initializer again with the same captured values; nothing is cached
        // here.
        return initializer.saveCoursePreferences(settings, id);
    }
}
