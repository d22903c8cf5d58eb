/*
 * Static helper whose single method prints a Throwable's stack trace to standard error.
 */
package com.galneno.domain.interactor;

public final class KneeReducer {
    private KneeReducer() {
    }

    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
