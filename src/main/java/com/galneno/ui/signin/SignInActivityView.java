package com.galneno.ui.signin;

import com.galneno.core.PresenterView;

/**
 * Presenter contract for the sign-in activity.
 */
public interface SignInActivityView extends PresenterView<Object> {
}
