/*
 * Static setters that assign each injected dependency of SreWarningDialog. They write the
 * package-private fields directly from the same package. Each method sets exactly one field and
 * reads nothing else, so their calling order does not matter.
 */
package com.galneno.pathplayer.presentation.srewarnings;

import javax.inject.Named;

import rosetta.TransitionHelper;
import rosetta.ViewAnimator;
import rosetta.MembersInjector;

import rx.Scheduler;

public final class SreWarningDialog_MembersInjector implements MembersInjector<SreWarningDialog> {
  @Named("main_scheduler")
  public static void injectMainScheduler(SreWarningDialog instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectPresenter(SreWarningDialog instance, SreWarningPresenter presenter4) {
    instance.presenter4 = presenter4;
  }

  @Named("background_scheduler")
  public static void injectBackgroundScheduler(SreWarningDialog instance,
      Scheduler backgroundScheduler) {
    instance.backgroundScheduler = backgroundScheduler;
  }

  public static void injectSpeechEngine(SreWarningDialog instance, ViewAnimator speechEngine) {
    instance.speechEngine = speechEngine;
  }

  public static void injectViewAnimator(SreWarningDialog instance, TransitionHelper viewAnimator) {
    instance.viewAnimator = viewAnimator;
  }
}
