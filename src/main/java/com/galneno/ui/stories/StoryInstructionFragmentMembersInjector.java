/*
 * Static setters that assign the presenter and helper fields of StoryInstructionFragment directly,
 * with no checks.
 */
package com.galneno.ui.stories;

import rosetta.ProgressRepository4;
import rosetta.MembersInjector;

public final class StoryInstructionFragmentMembersInjector implements
    MembersInjector<StoryInstructionFragment> {

  public static void injectView(StoryInstructionFragment instance,
      StoryInstructionView presenter) {
    instance.presenter = presenter;
  }

  /**
   * Fills the helper field with the ProgressRepository4 it is given.
   */
  public static void injectEventBus(StoryInstructionFragment instance,
      ProgressRepository4 helper) {
    instance.helper = helper;
  }
}
