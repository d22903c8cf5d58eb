/*
 * Maps an input quality and a volume flag to an indicator model.
 */
package com.galneno.ui;

import com.galneno.sre.InputQuality;

public interface SreIndicatorMapper {

	SreIndicatorModel toIndicatorModel(InputQuality inputQuality, boolean normalVolume);
}
