/*
 * A checked exception that carries only a detail message, with no cause.
 */
package com.galneno.ui.audioonly.audiopathplayer;

public final class NoSoundsException extends Exception {
    public NoSoundsException(String detailMessage) {
        super(detailMessage);
    }
}
