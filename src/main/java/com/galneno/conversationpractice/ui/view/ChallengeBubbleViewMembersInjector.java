/*
 * Sets ChallengeBubbleView's resourceUtils field to the given ResourceProvider; the static
 * injectDependency keeps no state of its own.
 */
package com.galneno.conversationpractice.ui.view;

import com.galneno.core.utils.ResourceProvider;

import rosetta.MembersInjector;

public final class ChallengeBubbleViewMembersInjector implements MembersInjector<ChallengeBubbleView> {
  public static void injectDependency(ChallengeBubbleView object, ResourceProvider dependency) {
    object.resourceUtils = dependency;
  }
}
