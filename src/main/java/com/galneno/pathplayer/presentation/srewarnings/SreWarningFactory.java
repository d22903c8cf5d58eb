/*
 * Contract for turning an InputQuality into the SreWarningContent the dialog displays.
 */
package com.galneno.pathplayer.presentation.srewarnings;

import com.galneno.sre.InputQuality;

public interface SreWarningFactory {
    SreWarningContent createWarning(InputQuality audioQuality);
}
