/*
 * Static setters that place each injected dependency into its field on the base player activity.
 * Each setter assigns its argument directly, with no null check. They run against an already
 * constructed activity, so those fields stay unset until the setters are called.
 */
package com.galneno.ui.phrasebook.player;

import com.galneno.ui.phrasebook.act.PhrasebookState;
import com.galneno.ui.phrasebook.PhrasebookTracker;

import javax.inject.Named;

import rosetta.FragmentTransactor;
import rosetta.DialogFactory2;
import rosetta.PermissionHandler;
import rosetta.MembersInjector;

public final class PhrasebookPlayerBaseMembersInjector implements MembersInjector<BasePhrasebookPlayerActivity> {

  public static void injectEventLogger(
      BasePhrasebookPlayerActivity instance, FragmentTransactor eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectDialogs(
      BasePhrasebookPlayerActivity instance, DialogFactory2 dialogs) {
    instance.dialogs = dialogs;
  }

  /**
   * The named qualifier selects which permission handler binding supplies this value.
   */
  @Named("AUDIO_PERMISSION_HANDLER")
  public static void injectRecordAudioPermissionRequestHandler(
      BasePhrasebookPlayerActivity instance, PermissionHandler recordAudioPermissionRequestHandler) {
    instance.recordAudioPermissionRequestHandler = recordAudioPermissionRequestHandler;
  }

  public static void injectPresenter(
      BasePhrasebookPlayerActivity instance, PhrasebookPlayerPresenter presenter) {
    // The presenter arrives here rather than through a constructor, so it is unavailable until
    // injection has run.
    instance.presenter = presenter;
  }

  public static void injectPhrasebookActsMediator(
      BasePhrasebookPlayerActivity instance, PhrasebookState phrasebookActsMediator) {
    instance.phrasebookActsMediator = phrasebookActsMediator;
  }

  public static void injectPhrasebookTracker(
      BasePhrasebookPlayerActivity instance, PhrasebookTracker phrasebookTracker) {
    instance.phrasebookTracker = phrasebookTracker;
  }
}
