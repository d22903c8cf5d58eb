/*
 * Rounds value times 100 over total to the nearest int, so 1 of 3 gives 33; a non-positive value
 * gives 0.
 */
package com.galneno.core.utils;

public final class PercentageCalculatorImpl implements PercentageCalculator {

    @Override
    public int percentage(int value, int total) {
        return value > 0 ? Math.round((float) (value * 100) / total) : 0;
    }
}
