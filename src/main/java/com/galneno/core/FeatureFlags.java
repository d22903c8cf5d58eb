package com.galneno.core;

/**
 * A fragment that handles back and up presses itself: each returns true when it consumed the press.
 */
public interface FeatureFlags {

    boolean onBackPressed();

    boolean isEnabled();
}
