/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.galneno.data.parser;

public final class InvalidStoryException extends RuntimeException {

    public InvalidStoryException(String message) {
        super(message);
    }
}
