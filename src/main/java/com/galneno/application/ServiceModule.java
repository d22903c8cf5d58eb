package com.galneno.application;

import rosetta.Switchable;

/**
 * Application-wide services.
 */
public final class ServiceModule {

    /**
     * Whether the system WebView can be used. GalneNoApplication probes it on every foreground
     * change; until the first probe it reads as unavailable, so pages open in the browser.
     */
    public Switchable createSwitchable() {
        return new WebViewAvailability();
    }

    private static final class WebViewAvailability implements Switchable {
        private volatile boolean enabled;

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
