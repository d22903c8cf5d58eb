/*
 * Single shared exception for missing connectivity. Its stack trace is captured at class
 * initialization, not where it is thrown.
 */
package com.galneno.rstv.ui.home;

public final class RsTvOfflineStatusException extends Exception {

    public static final RsTvOfflineStatusException INSTANCE = new RsTvOfflineStatusException();

    private RsTvOfflineStatusException() {
        super("Internet connection is not available");
    }
}
