/*
 * ValueConsumer3 that forwards each Integer it receives to CompletedLessonSet.markCompleted and
 * keeps no state of its own.
 */
package com.galneno.domain.interactor;

public final class IntegerConsumer implements rosetta.ValueConsumer3 {
    public final CompletedLessonSet handler;

    public IntegerConsumer(CompletedLessonSet completedLessonSet) {
        this.handler = completedLessonSet;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.markCompleted((Integer) obj);
    }
}
