/*
 * Declares the actions the registration screen forwards to its presenter: field edits and focus
 * changes, newsletter choices, the onboarding data, navigation, and the terms, privacy and
 * learn-more taps that RegisterFragment's spans trigger.
 */
package com.galneno.ui.register;

import com.galneno.core.PresenterView;
import com.galneno.ui.onboarding.OnboardingRouterData;

public interface RegisterPresenter extends PresenterView<RegisterView> {

    void setNewsletterOptIn(boolean newsletterOptIn);

    void onNewsletterToggled(boolean isToggled);

    void onOnboardingRouterData(OnboardingRouterData routerData);

    void onNameChanged(String name);

    void onPasswordChanged(String password);

    void onEmailChanged(String email);

    void onBackPressed();

    void onSignInClicked();

    void onFirstNameFocused();

    void onEmailFocused();

    void stop();

    void next();

    void onPasswordFocused();

    void onTermsClicked();

    void onPrivacyClicked();

    void onNewsletterLearnMoreClicked();
}
