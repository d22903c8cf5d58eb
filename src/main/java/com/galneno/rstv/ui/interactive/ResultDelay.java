/*
 * Supplies the fixed 300 ms wait handleSpeechSuccess uses before redrawing a result.
 */
package com.galneno.rstv.ui.interactive;

import java.util.concurrent.TimeUnit;

public final class ResultDelay {
    private static final long DELAY_MILLIS = TimeUnit.MILLISECONDS.toMillis(300L);

    public static final long getDelayMillis() {
        return DELAY_MILLIS;
    }
}
