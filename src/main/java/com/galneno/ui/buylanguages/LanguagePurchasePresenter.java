/*
 * Adds to the session presenter contract the one entry point the purchase activity calls on a
 * fresh start.
 */
package com.galneno.ui.buylanguages;

import com.galneno.SessionView;
import com.galneno.analytics.ScreenName;
import com.galneno.core.PresenterView;
import com.galneno.ui.deeplinking.DeepLinkData;

public interface LanguagePurchasePresenter extends PresenterView<SessionView> {
    void initialize(final ScreenName screenSource, final DeepLinkData deepLinkData);
}
