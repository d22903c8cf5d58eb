package com.galneno.sre;

import rx.Completable;
import rx.Observable;

public interface SpeechEngineLifecycle
{
    /**
     * Observe the state of the speech engine.
     *
     * @return an Observable that emits item every time engine's state changes.
     */
    Observable<EngineState> observeState();

    /**
     * Completes once any configure process finishes. If engine is configured
     * already the representing Completable instance might be latched.
     *
     * @return a completable representing the same result as the engine's configure method
     */
    Completable awaitConfigured();

    void configure();

    /**
     * The state of the speech engine.
     */
    enum EngineState
    {
        UNCONFIGURED, IN_PROGRESS, CONFIGURED, TIMEOUT, FAILED;

        /**
         * CONFIGURED, FAILED and TIMEOUT end a configure attempt; UNCONFIGURED and IN_PROGRESS do
         * not. TIMEOUT counts as terminal just like FAILED.
         */
        public boolean isTerminal()
        {
            return this == CONFIGURED || this == FAILED || this == TIMEOUT;
        }

        public boolean isNotTerminal()
        {
            return !isTerminal();
        }
    }
}
