package com.galneno.ui;

import com.galneno.core.PresenterView;

/**
 * Binds PresenterView to Object for PathPlayerActivity.
 */
public interface PathPlayerPresenter extends PresenterView {
}
