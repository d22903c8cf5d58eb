/*
 * Unchecked subtype of IllegalStateException whose constructors pass straight through to it;
 * DefaultMediaPlayerController.stop catches this type from engine.stop and prints it instead of
 * rethrowing.
 */
package com.galneno.jukebox;

public final class IllegalMediaPlayerStateException extends IllegalStateException {

    public IllegalMediaPlayerStateException() {
        super();
    }

    public IllegalMediaPlayerStateException(final String detailMessage) {
        super(detailMessage);
    }

    public IllegalMediaPlayerStateException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
