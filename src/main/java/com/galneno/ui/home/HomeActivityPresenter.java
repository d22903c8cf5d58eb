package com.galneno.ui.home;

import com.galneno.core.PresenterView;

/**
 * This is the interface definition for {@link HomeActivity} presenter.
 */
public interface HomeActivityPresenter extends PresenterView<HomeActivityView> {

    void openLearnPage();

    void openExtrasPage();

    void openHomePage();

    void openOnDemandPage();

    void openFullAccessPage();

    void openSettings();

    void onLanguagePickerClicked();

    /**
     * Called only on a fresh launch that asks for the free-trial check.
     */
    void checkFreeTrial();

    /**
     * Called only when the purchase request returns RESULT_OK.
     */
    void onPurchaseResultOk();
}
