/*
 * Untyped one-argument function that passes each upstream lesson-zero descriptor to setMode on the
 * settings builder fixed at construction and returns setMode's result.
 */
package com.galneno.domain.interactor;

import rosetta.CourseLessonZeroDescriptor;

import rx.functions.Func1;

public final class FileProcessorFunc implements Func1 {
    public final SettingsState.SettingsStateBuilder processor;

    public FileProcessorFunc(SettingsState.SettingsStateBuilder processor) {
        this.processor = processor;
    }

    @Override
    public final Object call(Object p) {
        return processor.setMode((CourseLessonZeroDescriptor) p);
    }
}
