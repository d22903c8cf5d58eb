/*
 * Display strings for skip sizes; TrainingPlanAnalytics.skipAmountValue maps SkippingAmount
 * constants onto these.
 */
package com.galneno.analytics;

public enum SkippingAmountLabel {
    DAY("Day"),
    WEEK("Week");

    private final String value;

    private SkippingAmountLabel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
