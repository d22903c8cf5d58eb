package com.galneno.ui.register.newsletter;

import com.galneno.core.PresenterView;
import com.galneno.core.BaseView;

/**
 * Presenter of the newsletter learn-more screen.
 */

public interface LearnMorePresenter extends PresenterView<BaseView> {
    /**
     * Called when the annotated privacy link is tapped.
     */
    void openPrivacyPolicy();
    /**
     * Called when the address link is tapped.
     */
    void openPrivacyOfficerEmail();
}
