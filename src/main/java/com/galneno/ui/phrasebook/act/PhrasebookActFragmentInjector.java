/*
 * Copies dependencies into the fields of a PhrasebookActFragment, with one static method per field
 * that assigns its argument to that field and does nothing else. The methods share no state and
 * need no order among themselves. Each must run before the fragment reads the field it sets.
 * Because they write the fields directly, those fields must be reachable from this package.
 */
package com.galneno.ui.phrasebook.act;

import com.galneno.core.utils.Clock;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.phrasebook.PhrasebookTracker;

import javax.inject.Named;

import rosetta.ActivityRecordsProvider;
import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AudioPlayer2;
import rosetta.DialogFactory2;
import rosetta.ImageLoader;
import rosetta.PhraseMatcher;
import rosetta.TransitionHelper;
import rosetta.UnderlineColorResolver;
import rosetta.MembersInjector;

import rx.Scheduler;

/**
 * Implements MembersInjector for the fragment type, but the shown body holds only the static
 * setters. Each setter takes the target fragment and the value to store, and accepts null without
 * checking.
 */
public final class PhrasebookActFragmentInjector implements MembersInjector<PhrasebookActFragment> {
  public static void injectCrashlyticsLogger(PhrasebookActFragment instance,
      AnalyticsLogger2 crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  public static void injectUtilsHelper(PhrasebookActFragment instance, Clock appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectMediaHelper(PhrasebookActFragment instance, DialogFactory2 sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The qualifier marks which ImageLoader binding is meant for this field, so an unqualified or
   * differently named loader is not supplied here.
   */
  @Named("BASE_RESOURCE_LOADER")
  public static void injectBaseResourceLoader(PhrasebookActFragment instance,
      ImageLoader baseResourceLoader) {
    instance.baseResourceLoader = baseResourceLoader;
  }

  public static void injectTimer(PhrasebookActFragment instance,
      UnderlineColorResolver underlineColorResolver) {
    instance.underlineColorResolver = underlineColorResolver;
  }

  /**
   * Scheduler is bound more than once under different names (the data store takes a background and
   * a main one), so the qualifier picks the one stored in mainScheduler.
   */
  @Named("main_scheduler")
  public static void injectMainScheduler(PhrasebookActFragment instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectPresenterState(PhrasebookActFragment instance,
      PhrasebookTracker progressTracker) {
    instance.progressTracker = progressTracker;
  }

  public static void injectWordMatcher(PhrasebookActFragment instance,
      PhraseMatcher textHighlighter) {
    instance.textHighlighter = textHighlighter;
  }

  public static void injectNavigator(PhrasebookActFragment instance, AudioPlayer2 audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }

  /**
   * The presenter arrives through the PhrasebookPresenter interface, so the fragment does not
   * depend on the concrete presenter class.
   */
  public static void injectPresenter(PhrasebookActFragment instance,
      PhrasebookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionHelper(PhrasebookActFragment instance,
      ActivityRecordsProvider recognizerFactory) {
    instance.recognizerFactory = recognizerFactory;
  }

  public static void injectAnalyticsHelper(PhrasebookActFragment instance,
      ResourceProvider deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectSpeechHelper(PhrasebookActFragment instance,
      ActivityRouter networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectRecognizer(PhrasebookActFragment instance,
      TransitionHelper lessonTracker) {
    instance.lessonTracker = lessonTracker;
  }
}
