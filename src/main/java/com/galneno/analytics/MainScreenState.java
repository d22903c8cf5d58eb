package com.galneno.analytics;

/**
 * The state of the main screen that a custom score event reports.
 */
public enum MainScreenState {
}
