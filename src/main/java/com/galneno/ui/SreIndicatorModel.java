/*
 * Immutable bundle of the audio indicator state plus the background color and message resource ids
 * shown with it.
 */
package com.galneno.ui;

import com.galneno.coreui.view.AudioIndicatorView;

public final class SreIndicatorModel {

	public final AudioIndicatorView.Volume indicatorState;
	public final int backgroundColorRes;
	public final int messageRes;

	public SreIndicatorModel(final AudioIndicatorView.Volume indicatorState, final int backgroundColorRes, final int messageRes) {
		this.indicatorState = indicatorState;
		this.backgroundColorRes = backgroundColorRes;
		this.messageRes = messageRes;
	}
}
