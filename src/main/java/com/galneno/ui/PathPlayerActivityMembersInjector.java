/*
 * Static setters that assign the router and lifecycle presenter fields of a PathPlayerActivity
 * directly, one field per call.
 */
package com.galneno.ui;

import rosetta.FragmentTransactor;
import rosetta.MembersInjector;

public final class PathPlayerActivityMembersInjector implements MembersInjector<PathPlayerActivity> {

	public static void injectRouter(PathPlayerActivity instance,
									FragmentTransactor router) {
		instance.router = router;
	}

	public static void injectPresenter(PathPlayerActivity instance,
									   PathPlayerPresenter lifecycleHandler) {
		instance.lifecycleHandler = lifecycleHandler;
	}
}
