/*
 * Sets the dependencies of a TrainingPlanReminderReceiver by writing its fields directly, with one
 * static method per field. Each method takes the receiver and the value to store. Nothing is
 * checked here, so the receiver's fields must be visible to this package, and callers decide which
 * fields to fill and in what order.
 */
package com.galneno.reminder;

import com.galneno.core.utils.Notifier;
import com.galneno.core.utils.ResourceProvider;

import rosetta.AudioPlayer2;
import rosetta.MembersInjector;
import rosetta.SessionInfoSource;

public final class TrainingPlanReminderReceiverInjector implements MembersInjector<TrainingPlanReminderReceiver> {

  public static void injectDateUtils(TrainingPlanReminderReceiver instance, SessionInfoSource proxyInstance) {
    instance.dateUtils = proxyInstance;
  }

  public static void injectNotificationUtils(TrainingPlanReminderReceiver instance, Notifier proxyInstance) {
    instance.notificationUtils = proxyInstance;
  }

  public static void injectPreferenceUtils(TrainingPlanReminderReceiver instance, AudioPlayer2 proxyInstance) {
    instance.preferenceUtils = proxyInstance;
  }

  public static void injectResourceUtils(TrainingPlanReminderReceiver instance, ResourceProvider proxyInstance) {
    instance.resourceUtils = proxyInstance;
  }

  public static void injectNotificationFactory(TrainingPlanReminderReceiver instance, ReminderNotificationFactory proxyInstance) {
    instance.trainingPlanReminderNotificationFactory = proxyInstance;
  }
}
