package com.galneno.ui.signin;

import com.galneno.core.PresenterView;
import com.galneno.core.BaseView;

/**
 * Presenter contract for the sign-in activity.
 */
public interface SignInActivityView extends PresenterView<BaseView> {
}
