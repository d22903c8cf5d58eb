/*
 * Builds the text for each sign-in failure dialog from string resources and returns it as a
 * MessageViewModel. Each model holds a title, a body and two button labels in the third and fourth
 * arguments. Every string is looked up through the ResourceProvider on each call, so nothing is
 * cached between calls. Messages without buttons pass empty strings for both labels.
 */
package com.galneno.ui.welcome;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;

import rosetta.MessageViewModel;

public final class ResourceSignInErrorMessages implements SignInErrorMessages {
    private final ResourceProvider resourceProvider;

    public ResourceSignInErrorMessages(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public MessageViewModel getSignInFailedError() {
        final String errorTitle = resourceProvider.getStringById(R.string._error_signin_failed);
        final String errorMessage = resourceProvider.getStringById(R.string.sign_in_general_error);
        // Both label slots are empty, so this message offers no buttons.
        return new MessageViewModel(errorTitle, errorMessage, "", "");
    }

    @Override
    public MessageViewModel getUnableSignInError() {
        final String errorTitle = resourceProvider.getStringById(R.string._error_unable_sign_in_title);
        final String courseTitle = resourceProvider.getStringById(R.string._course_title);
        // The course title fills the description's format placeholder; the same lookup is repeated
        // in getNoClientError.
        final String errorMessage = resourceProvider.getFormattedString(R.string._error_unable_sign_in_description, courseTitle);
        final String dismissMessage = resourceProvider.getStringById(R.string.Ok);
        final String positiveMessage = resourceProvider.getStringById(R.string._error_unable_sign_in_cta);
        // This is the only message with button labels: the call-to-action text and an Ok label.
        // The presenter hands both to a retry dialog whose negative action shows the no-client
        // message.
        return new MessageViewModel(errorTitle, errorMessage, positiveMessage, dismissMessage);
    }

    @Override
    public MessageViewModel getNoClientError() {
        final String title = resourceProvider.getStringById(R.string._error_no_client_title);
        final String courseTitle = resourceProvider.getStringById(R.string._course_title);
        final String body = resourceProvider.getFormattedString(R.string._error_no_client_description, courseTitle);
        return new MessageViewModel(title, body, "", "");
    }

    @Override
    public MessageViewModel getProductRightsError(boolean isFluber) {
        // The flag picks the not-eligible wording. Without it, the generic sign-in-failed title is
        // paired with the license-expired message; for example, false gives _error_signin_failed
        // with license_expired_error.
        final int titleResourceId = isFluber
                ? R.string._error_mobile_not_eligible_title
                : R.string._error_signin_failed;

        final int messageResourceId = isFluber
                ? R.string._error_not_eligible_description
                : R.string.license_expired_error;

        final String errorTitle = resourceProvider.getStringById(titleResourceId);
        final String errorMessage = resourceProvider.getStringById(messageResourceId);

        return new MessageViewModel(errorTitle, errorMessage, "", "");
    }
}
