package com.galneno.inappbilling;

import com.galneno.core.utils.ResourceProvider;

import rosetta.ResourceUtilsHolder;
import rosetta.StringPair9;

/**
 * Maps any InAppBillingException to a title and message pair for display.
 */
public final class BillingErrorHandler extends ResourceUtilsHolder {

    public BillingErrorHandler(ResourceProvider resourceProvider) {
        super(resourceProvider);
    }

    @Override
    public boolean canHandle(Throwable throwable) {
        return throwable instanceof InAppBillingException;
    }

    @Override
    public StringPair9 handle(Throwable throwable) {
        final String title = resourceUtils.getStringById(StringResourceIds._error_title);
        final String message = resourceUtils.getStringById(StringResourceIds.android_sync_GoogleAccount);

        return new StringPair9(title, message);
    }
}
