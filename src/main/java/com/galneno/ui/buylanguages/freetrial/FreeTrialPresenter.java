package com.galneno.ui.buylanguages.freetrial;

import com.galneno.core.PresenterView;

/**
 * Presenter contract for FreeTrialActivity; adds nothing beyond PresenterView with an untyped
 * view.
 */
public interface FreeTrialPresenter extends PresenterView<Object> {
}
