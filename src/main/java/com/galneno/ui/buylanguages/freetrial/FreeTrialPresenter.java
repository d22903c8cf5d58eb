package com.galneno.ui.buylanguages.freetrial;

import com.galneno.SessionView;
import com.galneno.core.PresenterView;

/**
 * Presenter contract for FreeTrialActivity; adds nothing beyond PresenterView over its SessionView.
 */
public interface FreeTrialPresenter extends PresenterView<SessionView> {
}
