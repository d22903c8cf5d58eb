/*
 * An enum of three start screens; getValue returns the label with a "Start@" prefix, e.g.
 * YOUR_PLAN gives "Start@your_plan".
 */
package com.galneno.analytics;

public enum StartScreen {
    LIST("Start@list"),
    DETAILS("Start@details"),
    YOUR_PLAN("Start@your_plan");
    
    private final String value;

    private StartScreen(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
