/*
 * Maps an InputQuality value to the SreWarningContent the warning dialog shows: a title string, a
 * description string, an animated drawable and a repeat flag. SreWarningDialog applies the flag
 * with setRepeat once the icon animation starts.
 */
package com.galneno.pathplayer.presentation.srewarnings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.sre.InputQuality;

public final class DefaultSreWarningFactory implements SreWarningFactory {
    @Override
    public SreWarningContent createWarning(InputQuality audioQuality) {
        SreWarningContent warning;
        // Switching on an enum throws NullPointerException for a null audioQuality, so callers
        // must pass a value.
        switch (audioQuality) {
            case BACKGROUND_NOISE_TOO_LOUD:
                warning = new SreWarningContent(R.string.sre_warnings_background_noise,
                        R.string.sre_warnings_description,
                        R.drawable.animated_noise_too_loud,
                        true);
                break;
            // Too-loud input reuses the background-noise animation; only the title differs.
            case INPUT_TOO_LOUD:
                warning = new SreWarningContent(R.string.sre_warnings_too_loud,
                        R.string.sre_warnings_description,
                        R.drawable.animated_noise_too_loud,
                        true);
                break;
            case INPUT_TOO_QUIET:
                warning = new SreWarningContent(R.string.sre_warnings_too_soft,
                        R.string.sre_warnings_description,
                        R.drawable.animated_too_quiet,
                        true);
                break;
            // Both signal failures fall through to one warning that points to the settings and
            // passes false as the repeat flag, the only case here that does.
            case POOR_AUDIO_SIGNAL:
            case NO_AUDIO_SIGNAL:
                warning = new SreWarningContent(R.string._speech_feedback_mic,
                        R.string.sre_warnings_check_settings,
                        R.drawable.animated_poor_device,
                        false);
                break;
            // Any other InputQuality value gets the microphone title and settings text of the
            // signal case, but the noise animation with repeat true.
            default:
                warning = new SreWarningContent(R.string._speech_feedback_mic,
                        R.string.sre_warnings_check_settings,
                        R.drawable.animated_noise_too_loud,
                        true);
                break;
        }

        return warning;
    }
}
