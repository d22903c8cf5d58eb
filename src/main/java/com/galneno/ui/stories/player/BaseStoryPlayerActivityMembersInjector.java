/*
 * Static setters that fill the dependency fields of a BaseStoryPlayerActivity, each writing its
 * argument straight into one field with no checks, so a null argument is stored as-is. Each method
 * touches a different field, so they can be called in any order.
 */
package com.galneno.ui.stories.player;

import androidx.fragment.app.FragmentManager;

import com.galneno.ui.lessons.LessonTransitionController;

import rosetta.DialogFactory2;
import rosetta.Dismissable;
import rosetta.FragmentTransactor;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class BaseStoryPlayerActivityMembersInjector implements MembersInjector<BaseStoryPlayerActivity> {

    /**
     * Sets storyRouter; the other setters below follow the same pattern, one field each.
     */
    public static void injectStoryRouter(BaseStoryPlayerActivity instance, FragmentTransactor storyRouter) {
        instance.storyRouter = storyRouter;
    }

    public static void injectStoryNavigator(BaseStoryPlayerActivity instance, DialogFactory2 storyNavigator) {
        instance.storyNavigator = storyNavigator;
    }

    /**
     * Sets only the fragmentManager field; fragmentManager9 is a separate field, so both setters
     * must be called for both fields to be filled.
     */
    public static void injectFragmentManager(BaseStoryPlayerActivity instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void injectStoryPlayerPresenter(BaseStoryPlayerActivity instance, StoryPlayerPresenter storyPlayerPresenter) {
        instance.storyPlayerPresenter = storyPlayerPresenter;
    }

    public static void injectLessonNavigator(BaseStoryPlayerActivity instance, LessonTransitionController lessonNavigator) {
        instance.lessonNavigator = lessonNavigator;
    }

    public static void injectPresenter(BaseStoryPlayerActivity instance, Dismissable presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(BaseStoryPlayerActivity instance, TransitionHelper eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The activity's own fragment manager field, which injectFragmentManager (the base class
     * field) does not set.
     */
    public static void injectFragmentManager9(BaseStoryPlayerActivity instance, FragmentManager fragmentManager9) {
        instance.fragmentManager9 = fragmentManager9;
    }
}
