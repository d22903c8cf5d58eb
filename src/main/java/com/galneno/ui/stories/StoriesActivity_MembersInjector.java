/*
 * Provides one static method for each dependency of StoriesActivity. Each method writes its
 * argument straight into the matching package-visible field of the given activity and overwrites
 * any earlier value. The methods do no checks, return nothing and need no order between calls. The
 * activity must already exist, and each field stays null until its method runs.
 */
package com.galneno.ui.stories;

import androidx.fragment.app.FragmentManager;

import com.galneno.ui.lessons.LessonTransitionController;

import rosetta.AudioPlayer2;
import rosetta.Dismissable;
import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.IntFloatFunction;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;

public final class StoriesActivity_MembersInjector implements MembersInjector<StoriesActivity> {
  /**
   * Assigns directly, so passing null just clears the field.
   */
  public static void injectFragmentNavigator(StoriesActivity instance, FragmentTransactor fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectPathPlayerNavigator(StoriesActivity instance, IntFloatFunction pathPlayerNavigator) {
    instance.pathPlayerNavigator = pathPlayerNavigator;
  }

  public static void injectDialogNavigator(StoriesActivity instance, DialogFactory2 dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectFragmentManager(StoriesActivity instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  public static void injectStoriesTracker(StoriesActivity instance, AudioPlayer2 storiesTracker) {
    instance.storiesTracker = storiesTracker;
  }

  /**
   * Named for the presenter but writes the storiesPresenter field, with the value typed as
   * StoriesView.
   */
  public static void injectPresenter(StoriesActivity instance, StoriesView storiesPresenter) {
    instance.storiesPresenter = storiesPresenter;
  }

  public static void injectUnlockController(StoriesActivity instance, LessonTransitionController unlockController) {
    instance.unlockController = unlockController;
  }

  public static void injectLessonRouter(StoriesActivity instance, Dismissable lessonRouter) {
    instance.lessonRouter = lessonRouter;
  }

  public static void injectViewAnimator(StoriesActivity instance, TransitionHelper viewAnimator) {
    instance.viewAnimator = viewAnimator;
  }
}
