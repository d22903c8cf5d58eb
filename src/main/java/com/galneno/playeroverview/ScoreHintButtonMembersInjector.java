/*
 * Supplies the score hint button's ResourceProvider through a static helper that writes it
 * straight into the button's resourceUtils field.
 */
package com.galneno.playeroverview;

import com.galneno.core.utils.ResourceProvider;

import rosetta.MembersInjector;

public final class ScoreHintButtonMembersInjector implements MembersInjector<PathPlayerOverviewScreenExpandableHintButton> {
    public static void injectHelper(PathPlayerOverviewScreenExpandableHintButton hintButton, ResourceProvider resourceUtils) {
        hintButton.resourceUtils = resourceUtils;
    }
}
