/*
 * Func2 that takes an Integer progress and a Boolean completion flag, in that order. It forwards
 * them to AddBookmarkInteractor.applyBookmarkProgress together with the builder, position and Unit
 * captured at construction.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func2;

public final class ProgressCombineFunc implements Func2 {
    public final SettingsState.SettingsStateBuilder context;
    public final int position;
    public final Unit course;

    public ProgressCombineFunc(final SettingsState.SettingsStateBuilder context, final int position, final Unit course) {
        this.context = context;
        this.position = position;
        this.course = course;
    }

    @Override
    public final Object call(final Object progress, final Object isCompleted) {
        // A combiner that supplies its values in the other order fails with ClassCastException.
        return AddBookmarkInteractor.applyBookmarkProgress(context, position, course, (Integer) progress,
                (Boolean) isCompleted);
    }
}
