package com.galneno.ui.phrasebook.player;

import com.galneno.ui.phrasebook.PhrasebookTracker;

import rosetta.w65;

public final class PhrasebookSubtopicsTabLayoutMembersInjector implements w65<PhrasebookSubtopicsTabLayout> {

  public static void injectPresenter(
      PhrasebookSubtopicsTabLayout instance, PhrasebookTracker presenter) {
    instance.presenter = presenter;
  }
}
