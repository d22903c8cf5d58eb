/*
 * Turns a LanguageNotAvailableOfflineException into an ErrorInfo holding an error title and an
 * offline-unavailable message read from resources.
 */
package com.galneno.ui.selectlearninglanguage;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;

import rosetta.ResourceUtilsHolder;
import rosetta.ErrorInfo;

public final class OfflineErrorMapper extends ResourceUtilsHolder {

    public OfflineErrorMapper(ResourceProvider resourceUtils) {
        super(resourceUtils);
    }

    /**
     * The throwable is not inspected, so callers check canHandle first.
     */
    @Override
    public ErrorInfo handle(Throwable throwable) {
        return new ErrorInfo(resourceUtils.getStringById(R.string._error_title), resourceUtils.getStringById(R.string.language_not_available_offline));
    }

    @Override
    public boolean canHandle(Throwable throwable) {
        // A null throwable gives false.
        return throwable instanceof LanguageNotAvailableOfflineException;
    }
}
