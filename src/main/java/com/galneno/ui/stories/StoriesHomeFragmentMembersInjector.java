/*
 * Static setters that each write one dependency into a field of StoriesHomeFragment, assigning it
 * directly with no checks, so a null argument simply leaves the field null. The field each method
 * fills is fixed by its body, not its name: injectUtils sets presenterProvider, injectImageLoader
 * sets errorHandler, injectDownloadManager sets imageLoader and injectLogger sets storyProvider.
 * The methods do not depend on one another and can be called in any order.
 */
package com.galneno.ui.stories;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.DialogFactory2;
import rosetta.EventTracker;
import rosetta.FragmentTransactor;
import rosetta.ImageLoader;
import rosetta.ProgressRepository4;
import rosetta.LanguageStrategy;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class StoriesHomeFragmentMembersInjector implements
    MembersInjector<StoriesHomeFragment> {

  public static void injectUtils(StoriesHomeFragment instance,
      ThrottlerSupplier presenter) {
    instance.presenterProvider = presenter;
  }

  public static void injectRouter(StoriesHomeFragment instance,
      FragmentTransactor fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectImageLoader(StoriesHomeFragment instance,
      AnalyticsLogger2 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSettings(StoriesHomeFragment instance,
      DialogFactory2 dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  /**
   * The BASE_RESOURCE_LOADER qualifier sits on this method, and the ImageLoader it receives is
   * stored in resourceLoader.
   */
  @Named(value = "BASE_RESOURCE_LOADER")
  public static void injectResourceLoader(StoriesHomeFragment instance,
      ImageLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }

  /**
   * Fills the fragment's presenter field; this is the only setter here that takes a
   * StoriesContract type.
   */
  public static void injectStoriesView(StoriesHomeFragment instance,
      StoriesContract.Presenter storiesPresenter) {
    instance.presenter = storiesPresenter;
  }

  public static void injectDeviceUtils(StoriesHomeFragment instance,
      ResourceProvider userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectDownloadManager(StoriesHomeFragment instance,
      EventTracker imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(StoriesHomeFragment instance,
      ProgressRepository4 lessonsRepository) {
    instance.lessonsRepository = lessonsRepository;
  }

  public static void injectLogger(StoriesHomeFragment instance, LanguageStrategy storyProvider) {
    instance.storyProvider = storyProvider;
  }

  public static void injectTimer(StoriesHomeFragment instance,
      TransitionHelper transitionHelper) {
    instance.transitionHelper = transitionHelper;
  }
}
