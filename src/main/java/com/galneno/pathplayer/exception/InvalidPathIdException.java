package com.galneno.pathplayer.exception;

/**
 * Exception thrown when a path id is invalid.
 */
public class InvalidPathIdException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; the message is passed through unchanged.
     */
    public InvalidPathIdException(String message) {
        super(message);
    }
}
