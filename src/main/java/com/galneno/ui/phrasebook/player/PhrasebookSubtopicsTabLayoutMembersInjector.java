/*
 * A static setter that assigns the tab layout's injected tracker field directly, with no null
 * check.
 */
package com.galneno.ui.phrasebook.player;

import com.galneno.ui.phrasebook.PhrasebookTracker;

import rosetta.MembersInjector;

public final class PhrasebookSubtopicsTabLayoutMembersInjector implements MembersInjector<PhrasebookSubtopicsTabLayout> {

  public static void injectPresenter(
      PhrasebookSubtopicsTabLayout instance, PhrasebookTracker presenter) {
    instance.presenter = presenter;
  }
}
