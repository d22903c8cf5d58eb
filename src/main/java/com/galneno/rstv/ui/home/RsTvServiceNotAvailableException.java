/*
 * Single shared exception for an unavailable service. The private constructor allows no other
 * instance, and the stack trace is captured once when the class initializes.
 */
package com.galneno.rstv.ui.home;

public final class RsTvServiceNotAvailableException extends Exception {

    public static final RsTvServiceNotAvailableException INSTANCE = new RsTvServiceNotAvailableException();

    private RsTvServiceNotAvailableException() {
        super("RS TV service is not available");
    }
}
