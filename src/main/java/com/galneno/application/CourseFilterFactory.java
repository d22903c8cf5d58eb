/*
 * Supplies a CourseFilter by delegating to CoreModule.provideCourseFilter and passing the result
 * through Preconditions2.checkNotNull. It has no other dependencies, so get() only forwards to the
 * static provideCourseFilter with the stored module.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.CourseFilter;
import rosetta.Factory;

public final class CourseFilterFactory implements Factory<CourseFilter> {
    private final CoreModule component;

    public CourseFilterFactory(final CoreModule coreModule) {
        super();
        this.component = coreModule;
    }

    public static CourseFilterFactory create(final CoreModule coreModule) {
        return new CourseFilterFactory(coreModule);
    }

    public static CourseFilter provideCourseFilter(final CoreModule coreModule) {
        return Preconditions2.checkNotNull(coreModule.provideCourseFilter());
    }

    @Override
    public CourseFilter get() {
        return provideCourseFilter(this.component);
    }
}
