/*
 * Exception for an API response that did not succeed, with value equality. Two instances are equal
 * when Preconditions5.areEqual reports their messages equal, and the hash code is taken from the
 * message alone.
 */
package com.galneno.rstv.lib.exception;

import androidx.annotation.NonNull;

import rosetta.Preconditions5;

public final class ApiResponseNotSuccessfulException extends Exception {

    /**
     * equals, hashCode and toString read this field directly.
     */
    private final String message;

    public ApiResponseNotSuccessfulException(@NonNull String messageException) {
        super(messageException);
        this.message = messageException;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiResponseNotSuccessfulException)) return false;
        final ApiResponseNotSuccessfulException other = (ApiResponseNotSuccessfulException) o;
        if (!Preconditions5.areEqual(this.message, other.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Like equals, the hash depends only on the message.
        return message.hashCode();
    }

    public String toString() {
        return "ApiResponseNotSuccessfulException(messageException=" + this.message + ")";
    }
}
