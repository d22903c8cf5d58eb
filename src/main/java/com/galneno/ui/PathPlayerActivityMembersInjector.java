package com.galneno.ui;

import rosetta.FragmentTransactor;
import rosetta.w65;

/**
 * Static setters for PathPlayerActivity's injected router and presenter fields.
 */
public final class PathPlayerActivityMembersInjector implements w65<PathPlayerActivity> {

	public static void injectRouter(PathPlayerActivity instance,
									FragmentTransactor router) {
		instance.router = router;
	}

	public static void injectPresenter(PathPlayerActivity instance,
									   PathPlayerPresenter lifecycleHandler) {
		instance.lifecycleHandler = lifecycleHandler;
	}
}
