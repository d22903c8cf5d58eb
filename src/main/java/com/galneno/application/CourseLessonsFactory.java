/*
 * Supplies a CursorQuery of Course by passing a CursorHelper from its Provider to
 * ApplicationModule.provideCourseDataMapper2. get() fetches the helper and defers to the static
 * provideLessons, which holds all the construction logic so it can also run with an explicit
 * CursorHelper.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseLessonsFactory implements Factory<CursorQuery<com.galneno.course.domain.model.Course>> {
    private final ApplicationModule module;
    /**
     * Consulted lazily: its get() is not called until this factory's own get() runs.
     */
    private final Provider<CursorHelper> cursorHelperProvider;

    public CourseLessonsFactory(ApplicationModule lessonModule, Provider<CursorHelper> provider) {
        this.module = lessonModule;
        this.cursorHelperProvider = provider;
    }

    public static CourseLessonsFactory create(ApplicationModule lessonModule, Provider<CursorHelper> provider) {
        return new CourseLessonsFactory(lessonModule, provider);
    }

    public static CursorQuery<com.galneno.course.domain.model.Course> provideLessons(ApplicationModule lessonModule, 
                                                                                     CursorHelper cursorHelper) 
    {
        CursorQuery<com.galneno.course.domain.model.Course> result = lessonModule.provideCourseDataMapper2(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CursorQuery<com.galneno.course.domain.model.Course> get() {
        // A null module or provider is not checked at construction and would only surface during
        // this call as a NullPointerException.
        return provideLessons(module, cursorHelperProvider.get());
    }
}
