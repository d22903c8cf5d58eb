/*
 * Func1 that hands each Sound to the DurationMeter fixed at construction and returns the result of
 * calculateDuration.
 */
package com.galneno.domain.interactor;

import rosetta.DurationMeter;
import rosetta.Sound;

import rx.functions.Func1;

public final class SoundDurationFunc implements Func1 {
    public final DurationMeter mapper;

    public SoundDurationFunc(DurationMeter durationMeter) {
        this.mapper = durationMeter;
    }

    @Override
    public final Object call(Object obj) {
        return this.mapper.calculateDuration((Sound) obj);
    }
}
