package com.galneno.inappbilling.exception;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.inappbilling.StringResourceIds;

import rosetta.ErrorHandler;
import rosetta.ErrorMessage;
import rosetta.Preconditions5;

public final class InvalidEmailErrorHandler extends ErrorHandler {
    public InvalidEmailErrorHandler(final ResourceProvider resourceUtils) {
        super(resourceUtils);
        Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");
    }

    /**
     * The message is fixed; nothing from the throwable's own details reaches the user.
     */
    @Override public ErrorMessage createErrorMessage(final Throwable throwable) {
        return new ErrorMessage(getString(StringResourceIds._error_title),
                                    getString(StringResourceIds.invalid_email_message));
    }

    /**
     * Returns true only for InvalidEmailException and its subtypes; instanceof gives false for
     * null.
     */
    @Override public boolean canHandle(final Throwable throwable) {
        return throwable instanceof InvalidEmailException;
    }
}
