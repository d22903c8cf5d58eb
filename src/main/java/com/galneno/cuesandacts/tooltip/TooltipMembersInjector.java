/*
 * Static setters that assign dependencies directly onto a TooltipView: injectRecorder sets
 * deviceUtils and injectTimer sets resourceUtils, each overwriting any earlier value.
 */
package com.galneno.cuesandacts.tooltip;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.ResourceProvider;

import rosetta.MembersInjector;

public final class TooltipMembersInjector implements MembersInjector<TooltipView> {
    public static void injectRecorder(TooltipView target, DeviceFeatures value) {
        target.deviceUtils = value;
    }

    public static void injectTimer(TooltipView target, ResourceProvider value) {
        target.resourceUtils = value;
    }
}
