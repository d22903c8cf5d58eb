/*
 * Unchecked exception for insufficient storage; its only constructor takes a message and then
 * passes it to Preconditions5.checkNotNullParameter.
 */
package com.galneno.exceptions;

import rosetta.Preconditions5;

public final class NotEnoughStorageAvailableException extends RuntimeException {

    public NotEnoughStorageAvailableException(String message) {
        super(message);

        Preconditions5.checkNotNullParameter(message, "message");
    }
}
