/*
 * View side of the manage-subscriptions screen: a single call sets whether the platform subscriber
 * cards are shown.
 */
package com.galneno.ui.settings.language;

import com.galneno.core.BaseView;

public interface ManageSubscriptionsView extends BaseView {
    void setPlatformSubscribersVisible(boolean platformSubscribersVisible);
}
