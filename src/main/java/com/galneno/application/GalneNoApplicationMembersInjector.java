/*
 * Holds static setters, each of which assigns one dependency to one field of a GalneNoApplication
 * instance. The injector keeps no state and returns nothing. Each setter takes the target first
 * and the value second, so calling the same setter twice simply overwrites the earlier value.
 */
package com.galneno.application;

import com.galneno.analytics.AccountLabelProvider;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.CurrencyParser;
import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.VersionCodeSource;

import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.AudioPlayer2;
import rosetta.LabelledItem;
import rosetta.LocaleProvider;
import rosetta.Switchable;
import rosetta.TrackingSyncer;
import rosetta.MembersInjector;

import rx.Scheduler;

/**
 * Static setters that write straight into GalneNoApplication fields. None checks its
 * argument, so a null is stored as given. None depends on another having run first. Several field
 * names differ from the injected type, such as a VersionCodeSource going into networkMonitor, so
 * wire by parameter type.
 */
public final class GalneNoApplicationMembersInjector implements MembersInjector<GalneNoApplication> {
  public static void setAnalyticsService(GalneNoApplication instance,
      AnalyticsTracker analyticsService) {
    // The parameter is named analyticsService but is written to the analyticsTracker field.
    instance.analyticsTracker = analyticsService;
  }

  public static void setNetworkMonitor(GalneNoApplication instance,
      VersionCodeSource networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  /**
   * The qualifier marks which Scheduler binding feeds this setter; the method itself checks
   * nothing, so any Scheduler passed in is stored.
   */
  @Named("background_scheduler")
  public static void setBackgroundScheduler(GalneNoApplication instance,
      Scheduler backgroundScheduler) {
    instance.backgroundScheduler = backgroundScheduler;
  }

  public static void setLocaleSettings(GalneNoApplication instance,
      BooleanCheck localeSettings) {
    instance.localeSettings = localeSettings;
  }

  public static void setFirstRunStore(GalneNoApplication instance,
      AnalyticsLogger2 firstRunStore) {
    // The field firstRunStore receives an AnalyticsLogger2.
    instance.firstRunStore = firstRunStore;
  }

  public static void setSessionTracker(GalneNoApplication instance,
      CurrencyParser sessionTracker) {
    // The field sessionTracker receives a CurrencyParser.
    instance.sessionTracker = sessionTracker;
  }

  public static void setLocaleProvider(GalneNoApplication instance,
      DeviceFeatures localeProvider) {
    // A DeviceFeatures value goes into the field named localeProvider; the LocaleProvider type is
    // set through setSessionManager.
    instance.localeProvider = localeProvider;
  }

  public static void setForegroundMonitor(GalneNoApplication instance,
      ForegroundMonitor foregroundMonitor) {
    instance.foregroundMonitor = foregroundMonitor;
  }

  public static void setDeviceInfo(GalneNoApplication instance, LabelledItem deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void setSessionManager(GalneNoApplication instance, LocaleProvider sessionManager) {
    // A LocaleProvider is stored in sessionManager, the counterpart of the mismatch in
    // setLocaleProvider.
    instance.sessionManager = sessionManager;
  }

  public static void setUserSession(GalneNoApplication instance, AudioPlayer2 userSession) {
    // The field userSession receives an AudioPlayer2.
    instance.userSession = userSession;
  }

  public static void setCoreUtils(GalneNoApplication instance, ResourceProvider coreUtils) {
    // The parameter coreUtils is stored in the settings field, not in a field called coreUtils.
    instance.settings = coreUtils;
  }

  public static void setLoggingInitializer(GalneNoApplication instance,
      TrackingSyncer loggingInitializer) {
    instance.loggingInitializer = loggingInitializer;
  }

  public static void setEventLogger(GalneNoApplication instance,
      AccountLabelProvider eventLogger) {
    // The field eventLogger receives an AccountLabelProvider.
    instance.eventLogger = eventLogger;
  }

  public static void setWebViewChecker(GalneNoApplication instance, Switchable webViewChecker) {
    instance.webViewChecker = webViewChecker;
  }
}
