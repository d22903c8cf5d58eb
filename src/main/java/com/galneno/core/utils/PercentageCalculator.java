/*
 * Contract for expressing a value as a whole-number percentage of a total.
 */
package com.galneno.core.utils;

public interface PercentageCalculator {
    int percentage(int value, int total);
}
