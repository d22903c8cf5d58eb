package com.galneno.ui.register;

import com.galneno.core.PresenterView;
import com.galneno.ui.onboarding.OnboardingRouterData;

/**
 * Presenter for registration. RegisterFragment's clickable spans call onTermsClicked,
 * onPrivacyClicked and onNewsletterLearnMoreClicked.
 */
public interface RegisterPresenter extends PresenterView<RegisterView> {

    void setNewsletterOptIn(boolean newsletterOptIn);

    void setTermsAccepted(boolean termsAccepted);

    void setOnboardingData(OnboardingRouterData onboardingData);

    void onFirstNameChanged(String firstName);

    void onLastNameChanged(String lastName);

    void onEmailChanged(String email);

    void onBackClicked();

    void onSubmitClicked();

    void onRetryClicked();

    void onLoadRequested();

    void stop();

    void next();

    void onPasswordClicked();

    void onTermsClicked();

    void onPrivacyClicked();

    void onNewsletterLearnMoreClicked();
}
