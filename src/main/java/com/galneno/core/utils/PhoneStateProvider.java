package com.galneno.core.utils;

import rx.Observable;

/**
 * Phone-state-related functionality
 */
public interface PhoneStateProvider {
    /** SIM country ISO code (phone service provider country)
     * @return ISO country code of the SIM provider
     */
    String getSimCountry();

    /** Phone call state monitor
     * @return stream of ringing / off-hook call state events
     */
    Observable<CallState> getCallStates();

    /**
     * Only the two constants exist, because the constructor is private. Checks compare identity.
     */
    class CallState {
        public static final CallState RINGING = new CallState();
        public static final CallState OFF_HOOK = new CallState();

        private CallState() {}

        public boolean isOffHook() {
            return this == OFF_HOOK;
        }

        public boolean isRinging() {
            return this == RINGING;
        }
    }
}
