/*
 * Keeps a ComponentModule and a provider of LessonDisplayHelper. Each get() pulls a helper from
 * the provider and passes it with the module to the static provideLessonDisplayService, which
 * returns the module's result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.LessonDisplaySource;
import rosetta.LessonDisplayHelper;
import rosetta.Factory;

/**
 * Supplies LessonDisplaySource, which ComponentModule builds around a LessonDisplayHelper.
 */
public final class LessonDisplayServiceFactory implements Factory<LessonDisplaySource> {
    private final ComponentModule component;
    private final Provider<LessonDisplayHelper> lessonDisplayHelperProvider;

    /**
     * Only stores references; the helper is not requested here, so its provider need not be usable
     * until the first get().
     */
    public LessonDisplayServiceFactory(final ComponentModule componentModule, final Provider<LessonDisplayHelper> lessonDisplayHelperProvider) {
        super();
        this.component = componentModule;
        this.lessonDisplayHelperProvider = lessonDisplayHelperProvider;
    }

    public static LessonDisplayServiceFactory create(final ComponentModule componentModule, final Provider<LessonDisplayHelper> provider) {
        return new LessonDisplayServiceFactory(componentModule, provider);
    }

    /**
     * Callers that already have a helper can use this directly without a factory instance.
     */
    public static LessonDisplaySource provideLessonDisplayService(final ComponentModule componentModule, final LessonDisplayHelper lessonDisplayHelper) {
        return Preconditions2.checkNotNull(componentModule.provideLessonDisplayService(lessonDisplayHelper));
    }

    @Override
    public LessonDisplaySource get() {
        return provideLessonDisplayService(this.component, this.lessonDisplayHelperProvider.get());
    }
}
