package com.galneno.ui;

import com.galneno.core.PresenterView;

/**
 * Binds PresenterView to SessionView for PathPlayerActivity.
 */
public interface PathPlayerPresenter extends PresenterView<com.galneno.SessionView> {
}
