/*
 * Immutable pair of a screen and whether the switch to it is animated; INITIAL is the splash
 * screen without animation.
 */
package com.galneno.ui;

public final class ScreenState {

	public static final ScreenState INITIAL = new ScreenState(Screen.SPLASH, false);

	public enum Screen {
		SPLASH,
		PROGRESS,
		WELCOME
	}

	public final Screen screen;
	public final boolean animated;

	/**
	 * Takes animated from INITIAL, so it is always false.
	 */
	public ScreenState(final Screen screen) {
		this.screen = screen;
		this.animated = INITIAL.animated;
	}

	public ScreenState(final Screen screen, final boolean animated) {
		this.screen = screen;
		this.animated = animated;
	}
}
