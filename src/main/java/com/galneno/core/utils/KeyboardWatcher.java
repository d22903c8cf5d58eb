package com.galneno.core.utils;

import rx.Observable;

/**
 * KeyboardWatcher observes keyboard actions. It starts watching keyboard after calling start method.
 * After calling stop method it stops watching and consequently stops sending data.
 */
public interface KeyboardWatcher {
    void start();

    void stop();

    /**
     * Emits true on open and false on close, only after start().
     */
    Observable<Boolean> keyboardVisibility();
}
