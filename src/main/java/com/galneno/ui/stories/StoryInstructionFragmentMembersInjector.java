package com.galneno.ui.stories;

import rosetta.ProgressRepository4;
import rosetta.w65;

/**
 * Each method assigns exactly one field of the fragment, named in its body.
 */
public final class StoryInstructionFragmentMembersInjector implements
    w65<StoryInstructionFragment> {

  public static void injectView(StoryInstructionFragment instance,
      StoryInstructionView presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(StoryInstructionFragment instance,
      ProgressRepository4 helper) {
    instance.helper = helper;
  }
}
