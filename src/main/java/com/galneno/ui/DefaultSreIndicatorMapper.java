/*
 * Turns a microphone input quality reading into the indicator state, background color and message
 * shown to the user. When normalVolume is true, the quality is ignored and a white NORMAL model
 * with no message is returned.
 */
package com.galneno.ui;

import com.galneno.coreui.view.AudioIndicatorView;
import com.galneno.sre.InputQuality;

public final class DefaultSreIndicatorMapper implements SreIndicatorMapper {

	public SreIndicatorModel toIndicatorModel(final InputQuality inputQuality, final boolean normalVolume) {
		final SreIndicatorModel indicatorModel;
		if (normalVolume) {
			indicatorModel = new SreIndicatorModel(
					AudioIndicatorView.Volume.NORMAL, air.com.galneno.mobile.CoursePlaye.R.color.white, air.com.galneno.mobile.CoursePlaye.R.string.empty
			);
		} else {
			AudioIndicatorView.Volume volume;
			// The warning background and the too-loud message are the starting values. Each case
			// overrides only what differs, so INPUT_TOO_LOUD keeps both.
			int backgroundColorRes = air.com.galneno.mobile.CoursePlaye.R.color.path_player_sre_warning_background;
			int messageRes = air.com.galneno.mobile.CoursePlaye.R.string.sre_warnings_too_loud;
			// With normalVolume false, inputQuality must not be null, since a switch on a null
			// enum throws NullPointerException.
			switch (inputQuality) {
				// Poor and missing signal both count as quiet and share the microphone message.
				case POOR_AUDIO_SIGNAL:
					// fall through
				case NO_AUDIO_SIGNAL:
					volume = AudioIndicatorView.Volume.QUIET;
					messageRes = air.com.galneno.mobile.CoursePlaye.R.string._speech_feedback_mic;
					break;
				case INPUT_TOO_LOUD:
					volume = AudioIndicatorView.Volume.LOUD;
					break;
				case INPUT_TOO_QUIET:
					volume = AudioIndicatorView.Volume.QUIET;
					messageRes = air.com.galneno.mobile.CoursePlaye.R.string.sre_warnings_too_soft;
					break;
				case BACKGROUND_NOISE_TOO_LOUD:
					volume = AudioIndicatorView.Volume.LOUD;
					messageRes = air.com.galneno.mobile.CoursePlaye.R.string.sre_warnings_background_noise;
					break;
				// Any other quality is treated as fine: NORMAL on a green background with no
				// message.
				default:
					volume = AudioIndicatorView.Volume.NORMAL;
					backgroundColorRes = air.com.galneno.mobile.CoursePlaye.R.color.record_button_green;
					messageRes = air.com.galneno.mobile.CoursePlaye.R.string.empty;
					break;
			}
			indicatorModel = new SreIndicatorModel(volume, backgroundColorRes, messageRes);
		}
		return indicatorModel;
	}
}
