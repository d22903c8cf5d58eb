/*
 * Presenter contract for the manage-subscriptions screen; it adds the two button actions to the
 * shared attach, start and stop lifecycle.
 */
package com.galneno.ui.settings.language;

import com.galneno.core.PresenterView;

public interface ManageSubscriptionsPresenter extends PresenterView<ManageSubscriptionsView> {
    void subscribeOnTheWeb();

    void manageInGooglePlay();
}
