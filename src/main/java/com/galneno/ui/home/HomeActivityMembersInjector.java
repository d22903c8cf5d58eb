/*
 * Static setters that write each injected dependency straight into a HomeActivity field. They can
 * reach those fields because the fields are package-private and this class shares their package.
 * Each method stores its argument without any check, so a null argument leaves the field null.
 */
package com.galneno.ui.home;

import androidx.fragment.app.FragmentManager;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.Throttler;
import com.galneno.ui.buylanguages.ScreenTracker;

import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.FragmentTransactor;
import rosetta.HomeNavigation;
import rosetta.HomeScreenLoader;
import rosetta.IntFloatFunction;
import rosetta.LanguagePickerBinder;
import rosetta.PracticeStore;
import rosetta.ScreenEventHandler;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

import rx.Scheduler;

/**
 * Holds no state. Every method takes the target activity explicitly, so the setters may run in any
 * order, as long as all of them run before the activity reads its fields.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  public static void injectClickHandler(HomeActivity instance, Throttler clickHandler) {
    instance.clickHandler = clickHandler;
  }

  public static void injectStatusBarManager(HomeActivity instance,
      FragmentTransactor statusBarManager) {
    instance.statusBarManager = statusBarManager;
  }

  @Named("background_scheduler")
  public static void injectBackgroundScheduler(HomeActivity instance,
      Scheduler backgroundScheduler) {
    instance.backgroundScheduler = backgroundScheduler;
  }

  public static void injectSessionTracker(HomeActivity instance,
      IntFloatFunction sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }

  public static void injectLogger(HomeActivity instance,
      AnalyticsLogger2 logger) {
    instance.logger = logger;
  }

  public static void injectAppConfig(HomeActivity instance, PracticeStore appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectFragmentManager(HomeActivity instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  public static void injectHomeScreenLoader(HomeActivity instance,
      HomeScreenLoader homeScreenLoader) {
    instance.homeScreenLoader = homeScreenLoader;
  }

  public static void injectNavigator(HomeActivity instance, HomeNavigation navigator) {
    instance.navigator = navigator;
  }

  public static void injectLanguageStateProvider(HomeActivity instance,
      ScreenTracker languageStateProvider) {
    instance.languageStateProvider = languageStateProvider;
  }

  public static void injectViewStyler(HomeActivity instance,
      LanguagePickerBinder viewStyler) {
    instance.viewStyler = viewStyler;
  }

  /**
   * Pairs with the main_scheduler field, which subscribeToHomeState uses for observeOn.
   */
  @Named("main_scheduler")
  public static void injectMainScheduler(HomeActivity instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  /**
   * The presenter set here is the one onCreate later attaches the view to, so it must be injected
   * before onCreate.
   */
  public static void injectPresenter(HomeActivity instance,
      HomeActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenRouter(HomeActivity instance,
      ScreenEventHandler screenRouter) {
    instance.screenRouter = screenRouter;
  }

  public static void injectResourceHelper(HomeActivity instance,
      ResourceProvider resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectConfigProvider(HomeActivity instance,
      TextSpanFormatter configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAnimationHelper(HomeActivity instance,
      TransitionHelper animationHelper) {
    instance.animationHelper = animationHelper;
  }
}
