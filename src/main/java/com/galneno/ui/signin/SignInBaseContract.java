/*
 * A PresenterView bound to SessionView that declares no methods of its own.
 */
package com.galneno.ui.signin;

import com.galneno.core.PresenterView;
import com.galneno.SessionView;

public interface SignInBaseContract extends PresenterView<SessionView> {
}
