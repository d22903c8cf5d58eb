/*
 * Turns in-app billing failures into an ErrorInfo: canHandle accepts only InAppBillingException,
 * and handle builds the result from two strings resolved by id through the inherited
 * resourceUtils.
 */
package com.galneno.inappbilling;

import com.galneno.core.utils.ResourceProvider;

import rosetta.ResourceUtilsHolder;
import rosetta.ErrorInfo;

public final class BillingErrorHandler extends ResourceUtilsHolder {

    public BillingErrorHandler(ResourceProvider resourceProvider) {
        super(resourceProvider);
    }

    @Override
    public boolean canHandle(Throwable throwable) {
        return throwable instanceof InAppBillingException;
    }

    @Override
    public ErrorInfo handle(Throwable throwable) {
        // The throwable is not inspected, so every billing error, whatever its response code, gets
        // the same title and message.
        final String title = resourceUtils.getStringById(StringResourceIds._error_title);
        final String message = resourceUtils.getStringById(StringResourceIds.android_sync_GoogleAccount);

        return new ErrorInfo(title, message);
    }
}
