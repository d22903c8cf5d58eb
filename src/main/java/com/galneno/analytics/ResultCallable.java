/*
 * Callable that returns the stored controller's isRecording result; nothing is cached, so each
 * call reads the controller's state at that moment.
 */
package com.galneno.analytics;

import java.util.concurrent.Callable;

import rosetta.PathPlayerController;

public final class ResultCallable implements Callable {

    public final PathPlayerController course;

    public ResultCallable(final PathPlayerController course) {
        this.course = course;
    }

    @Override
    public final Object call() {
        return this.course.isRecording();
    }
}
