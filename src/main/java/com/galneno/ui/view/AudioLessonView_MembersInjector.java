/*
 * Puts the AnalyticsTracker given by the injector into the view's analytics field, for use after
 * injection has run.
 */
package com.galneno.ui.view;

import com.galneno.analytics.AnalyticsTracker;

import rosetta.MembersInjector;

public final class AudioLessonView_MembersInjector implements MembersInjector<AudioLessonView> {
  public static void injectAnalytics(AudioLessonView instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
