package com.galneno;

/**
 * The view an activity's session presenter drives (SettingsActivity's); it adds nothing to
 * SessionView.
 */
public interface ActivityScreen extends SessionView {
}
