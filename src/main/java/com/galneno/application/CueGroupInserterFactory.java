/*
 * Wraps an ApplicationModule and, on each get(), returns the ContentWriter of CueGroup obtained
 * from the module's provideLessonPathActWriter, passed through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.CueGroup;
import rosetta.ContentWriter;
import rosetta.Factory;

/**
 * Supplies an ContentWriter of CueGroup from LessonModule. Only the generic type distinguishes it from
 * the other ContentWriter bindings.
 */
public final class CueGroupInserterFactory implements Factory<ContentWriter<CueGroup>> {
    /**
     * The factory's only state, set once in the constructor.
     */
    private final ApplicationModule component;

    public CueGroupInserterFactory(final ApplicationModule lessonModule) {
        super();
        this.component = lessonModule;
    }

    public static CueGroupInserterFactory create(final ApplicationModule lessonModule) {
        return new CueGroupInserterFactory(lessonModule);
    }

    /**
     * The static form needs only the module, so callers can obtain the writer without creating a
     * factory instance.
     */
    public static ContentWriter<CueGroup> provideCueGroupInserter(final ApplicationModule lessonModule) {
        return Preconditions2.checkNotNull(lessonModule.provideLessonPathActWriter());
    }

    @Override
    public ContentWriter<CueGroup> get() {
        return provideCueGroupInserter(this.component);
    }
}
