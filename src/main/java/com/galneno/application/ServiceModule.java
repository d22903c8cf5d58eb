package com.galneno.application;

import com.galneno.core.utils.IntentFactoryImpl;

import rosetta.AuthSessionConverter;
import rosetta.AuthSessionConverterImpl;
import rosetta.IntentFactory;
import rosetta.LanguageLookup;
import rosetta.SuffixedEnumCodec;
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

    public IntentFactory provideIntentFactory() {
        return new IntentFactoryImpl();
    }

    public AuthSessionConverter createMicrophone() {
        return new AuthSessionConverterImpl();
    }

    public LanguageLookup createUserSession() {
        return new SuffixedEnumCodec();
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
