package com.galneno.core;

/**
 * Visibility and enablement are separate flags, so a feature can be shown while it is not enabled.
 */
public interface FeatureFlags {

    boolean isVisible();

    boolean isEnabled();
}
