package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.CueGroup;
import rosetta.Inserter;
import rosetta.Factory;

/**
 * Supplies an Inserter of CueGroup from LessonModule. Only the generic type distinguishes it from
 * the other Inserter bindings.
 */
public final class CueGroupInserterFactory implements Factory<Inserter<CueGroup>> {
    private final LessonModule component;

    public CueGroupInserterFactory(final LessonModule lessonModule) {
        super();
        this.component = lessonModule;
    }

    public static CueGroupInserterFactory create(final LessonModule lessonModule) {
        return new CueGroupInserterFactory(lessonModule);
    }

    public static Inserter<CueGroup> provideCueGroupInserter(final LessonModule lessonModule) {
        return Preconditions2.checkNotNull(lessonModule.provideCueGroupInserter());
    }

    @Override
    public Inserter<CueGroup> get() {
        // Each call goes back to LessonModule, and nothing is cached here.
        return provideCueGroupInserter(this.component);
    }
}
