package com.galneno.core.utils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;

/**
 * This interfaces is aimed at providing throttling of some actions.
 */
public interface Throttler {

    /**
     * Resumes throttling actions.
     */
    void resume();

    /**
     * Sets window for throttling.
     *
     * @param interval Interval.
     * @param timeUnit Interval time unit.
     */
    void setInterval(long interval, TimeUnit timeUnit);

    /**
     * Pauses throttling actions.
     */
    void pause();

    /**
     * Throttles action for the given interval and time unit.
     *
     * @param interval Interval.
     * @param timeUnit Interval time unit.
     * @param action   Action to throttle.
     */
    void throttle(long interval, TimeUnit timeUnit, Action0 action);

    /**
     * Throttles action for the currently set interval and time unit.
     *
     * @param action Action to throttle.
     */
    void throttleDefault(Action0 action);
}
