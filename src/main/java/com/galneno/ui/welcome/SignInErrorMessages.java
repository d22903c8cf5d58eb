/*
 * Supplies the title, body and button labels for each sign-in failure that the welcome screen
 * reports.
 */
package com.galneno.ui.welcome;

import rosetta.MessageViewModel;

public interface SignInErrorMessages {
    MessageViewModel getSignInFailedError();

    MessageViewModel getUnableSignInError();

    MessageViewModel getNoClientError();

    MessageViewModel getProductRightsError(boolean isFluber);
}
