/*
 * Declares one void injection method per target type, covering classes from the ui, analytics and
 * reminder packages plus the application object. Each method takes the target instance as its only
 * argument.
 */
package com.galneno.application;

import com.galneno.analytics.BrazeNotificationReceiver;
import com.galneno.reminder.TrainingPlanReminderReceiver;
import com.galneno.ui.lessons.ExpandableLessonView;
import com.galneno.ui.phrasebook.player.PhrasebookSubtopicsTabLayout;
import com.galneno.ui.view.AnimatingInputView;
import com.galneno.ui.view.AudioLessonView;

public interface ViewInjector {

  /**
   * Every method has its own name rather than sharing an overload, so a caller picks the exact
   * method for its target type.
   */
  void injectAudioLessonView(AudioLessonView audioLessonView);

  void injectPhrasebookSubtopicsTabLayout(
      PhrasebookSubtopicsTabLayout phrasebookPlayerActivity);

  /**
   * Accepts a GalneNoApplication, not a view, whatever the method name reads as.
   */
  void injectAudioOnlyView(GalneNoApplication rsApplication);

  void injectBrazeReceiver(BrazeNotificationReceiver brazeNotificationReceiver);

  void injectAnimatingInputView(AnimatingInputView animatingInputView);

  void injectExpandableLessonView(ExpandableLessonView expandableLessonView);

  void injectTrainingPlanReminderReceiver(TrainingPlanReminderReceiver trainingPlanReminderReceiver);
}
