/*
 * Turns an InvalidEmailException into an ErrorInfo that pairs a fixed error title with an
 * invalid-email message, both read from string resources. canHandle selects the exception by its
 * type. handle ignores its argument, so it would return the same ErrorInfo for any throwable it
 * was given.
 */
package com.galneno.inappbilling.exception;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.inappbilling.StringResourceIds;

import rosetta.Preconditions5;
import rosetta.ResourceUtilsHolder;
import rosetta.ErrorInfo;

public final class InvalidEmailErrorHandler extends ResourceUtilsHolder {
    public InvalidEmailErrorHandler(final ResourceProvider resourceUtils) {
        super(resourceUtils);
        // Java requires super to run first, so the base class already holds resourceUtils before
        // this argument check runs.
        Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");
    }

    @Override public ErrorInfo handle(final Throwable throwable) {
        return new ErrorInfo(resourceUtils.getStringById(StringResourceIds._error_title),
                                    resourceUtils.getStringById(StringResourceIds.invalid_email_message));
    }

    @Override public boolean canHandle(final Throwable throwable) {
        return throwable instanceof InvalidEmailException;
    }
}
