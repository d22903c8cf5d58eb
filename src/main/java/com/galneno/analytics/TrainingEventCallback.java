/*
 * Rx Action1 that captures a unit-completion context at construction: path type, topic id, day and
 * week numbers, label, unit, controller, position and planned flag. When the source emits, it
 * casts the item to Boolean and forwards it with every captured value to
 * PathProgressAnalytics.checkUnitCompleted. All fields are public final, so one instance reports
 * the same context for every emission.
 */
package com.galneno.analytics;

import com.galneno.course.domain.model.Unit;

import rosetta.PathPlayerController;

import rx.functions.Action1;

public final class TrainingEventCallback implements Action1 {

    public final PathProgressAnalytics presenter;
    public final String pathType;

    public final String topicId;
    public final int dayNumber;
    public final int weekNumber;

    public final String label;
    public final Unit unit;
    public final PathPlayerController course;

    public final int position;
    public final boolean isPlanned;

    /**
     * Arguments are stored as given with no null checks; the day number, week number and position
     * reach checkUnitCompleted unchanged.
     */
    public TrainingEventCallback(final PathProgressAnalytics presenter,
                                 final String pathType, final String topicId,
                                 final int dayNumber, final int weekNumber,
                                 final String label, final Unit unit,
                                 final PathPlayerController course,
                                 final int position, final boolean isPlanned) {
        this.presenter = presenter;
        this.pathType = pathType;
        this.topicId = topicId;
        this.dayNumber = dayNumber;
        this.weekNumber = weekNumber;
        this.label = label;
        this.unit = unit;
        this.course = course;
        this.position = position;
        this.isPlanned = isPlanned;
    }

    @Override
    public final void call(final Object o) {
        PathProgressAnalytics.checkUnitCompleted(this.presenter, this.pathType, this.topicId, this.dayNumber, this.weekNumber, this.label, this.unit, this.course, this.position, this.isPlanned, (Boolean)o);
    }
}
