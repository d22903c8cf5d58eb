package com.galneno.ui.phrasebook.player;

import com.galneno.ui.phrasebook.act.PhrasebookState;
import com.galneno.ui.phrasebook.PhrasebookTracker;

import javax.inject.Named;

import rosetta.FragmentTransactor;
import rosetta.DialogFactory2;
import rosetta.PermissionHandler;
import rosetta.MembersInjector;

/**
 * Static setters for the activity's injected fields. Each one stores its argument as is, with no
 * checks.
 */
public final class PhrasebookPlayerBaseMembersInjector implements MembersInjector<PhrasebookPlayerActivity2> {

  public static void injectEventLogger(
      PhrasebookPlayerActivity2 instance, FragmentTransactor eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectDialogs(
      PhrasebookPlayerActivity2 instance, DialogFactory2 dialogs) {
    instance.dialogs = dialogs;
  }

  /**
   * The qualifier selects the binding named AUDIO_PERMISSION_HANDLER for this handler.
   */
  @Named("AUDIO_PERMISSION_HANDLER")
  public static void injectRecordAudioPermissionRequestHandler(
      PhrasebookPlayerActivity2 instance, PermissionHandler recordAudioPermissionRequestHandler) {
    instance.recordAudioPermissionRequestHandler = recordAudioPermissionRequestHandler;
  }

  public static void injectPresenter(
      PhrasebookPlayerActivity2 instance, PhrasebookPlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhrasebookActsMediator(
      PhrasebookPlayerActivity2 instance, PhrasebookState phrasebookActsMediator) {
    instance.phrasebookActsMediator = phrasebookActsMediator;
  }

  public static void injectPhrasebookTracker(
      PhrasebookPlayerActivity2 instance, PhrasebookTracker phrasebookTracker) {
    instance.phrasebookTracker = phrasebookTracker;
  }
}
