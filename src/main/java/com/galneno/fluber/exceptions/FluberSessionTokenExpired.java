/*
 * Unchecked exception for an expired session token; the constructor hands its cause to
 * Preconditions5.checkNotNullParameter.
 */
package com.galneno.fluber.exceptions;

import rosetta.Preconditions5;

public final class FluberSessionTokenExpired extends RuntimeException {

    public FluberSessionTokenExpired(Throwable cause) {
        super();

        Preconditions5.checkNotNullParameter(cause, "cause");
    }
}
