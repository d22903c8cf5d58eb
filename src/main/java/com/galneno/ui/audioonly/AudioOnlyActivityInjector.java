/*
 * Writes each dependency straight into a field of AudioOnlyActivity, one field per static method;
 * those fields must be visible within this package for the assignments to compile.
 */
package com.galneno.ui.audioonly;

import androidx.fragment.app.FragmentManager;

import com.galneno.ui.lessons.LessonTransitionController;

import rosetta.FragmentTransactor;
import rosetta.IntFloatFunction;
import rosetta.MembersInjector;

public final class AudioOnlyActivityInjector implements MembersInjector<AudioOnlyActivity> {
    public static void injectNavigator(AudioOnlyActivity activity, FragmentTransactor navigator) {
        activity.navigator2 = navigator;
    }

    public static void injectAnalytics(AudioOnlyActivity activity, IntFloatFunction analyticsTracker) {
        // The tracker argument is stored in the activity's fragmentFactory field.
        activity.fragmentFactory = analyticsTracker;
    }

    public static void injectFragmentManager(AudioOnlyActivity activity, FragmentManager fragmentManager) {
        activity.fragmentManager2 = fragmentManager;
    }

    public static void injectPresenter(AudioOnlyActivity activity, AudioOnlyPresenterContract lifecyclePresenter) {
        activity.lifecyclePresenter = lifecyclePresenter;
    }

    public static void injectLessonProvider(AudioOnlyActivity activity, LessonTransitionController lessonProvider) {
        // The lesson provider goes into the field named presenter, while injectPresenter fills
        // lifecyclePresenter.
        activity.presenter = lessonProvider;
    }
}
