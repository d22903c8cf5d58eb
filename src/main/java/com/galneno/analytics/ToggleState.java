package com.galneno.analytics;

/**
 * Whether a setting was switched on or off; its name is the value sent with the event.
 */
public enum ToggleState {
    ON,
    OFF
}
