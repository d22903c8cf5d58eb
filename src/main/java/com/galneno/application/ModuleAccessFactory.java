/*
 * Returns the CourseItemMapper2 that ComponentModule builds; it needs no input other than the
 * module itself.
 */
package com.galneno.application;

import rosetta.CourseItemMapper2;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ModuleAccessFactory implements Factory<CourseItemMapper2> {
    private final ComponentModule module;

    public ModuleAccessFactory(ComponentModule module) {
        this.module = module;
    }

    public static ModuleAccessFactory create(ComponentModule module) {
        return new ModuleAccessFactory(module);
    }

    /**
     * The module's result is passed to Preconditions2.checkNonNullProvidesReturn and then returned
     * unchanged. get() repeats this on every request.
     */
    public static CourseItemMapper2 provideChecked(ComponentModule instance) {
        CourseItemMapper2 result = instance.provideCourseItemMapper2();
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CourseItemMapper2 get() {
        return provideChecked(module);
    }
}
