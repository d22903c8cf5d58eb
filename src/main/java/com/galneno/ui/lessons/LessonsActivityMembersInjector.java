/*
 * Static setters that assign dependencies directly to fields of a LessonsActivity instance. They
 * share no state, can run in any order, and the last call for a field wins. Method names differ
 * from the fields they write (injectCourseRepository sets statusBarColorer from a
 * FragmentTransactor), so match each setter by parameter type.
 */
package com.galneno.ui.lessons;

import androidx.fragment.app.FragmentManager;

import rosetta.Dismissable;
import rosetta.FragmentTransactor;
import rosetta.IntFloatFunction;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;

public final class LessonsActivityMembersInjector implements MembersInjector<LessonsActivity> {

    public static void injectCourseRepository(LessonsActivity instance, FragmentTransactor fragmentTransactor) {
        instance.statusBarColorer = fragmentTransactor;
    }

    public static void injectPreferenceStore(LessonsActivity instance, IntFloatFunction colorDarkener) {
        instance.colorDarkener = colorDarkener;
    }

    public static void injectFragmentManager(LessonsActivity instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void injectLessonsPresenter(LessonsActivity instance, LessonsActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLessonStatusRepository(LessonsActivity instance, LessonTransitionController animationController) {
        instance.animationController = animationController;
    }

    /**
     * The Dismissable argument lands in the lessonNavigator field.
     */
    public static void injectRatingDialogHelper(LessonsActivity instance, Dismissable ratingDialogHelper) {
        instance.lessonNavigator = ratingDialogHelper;
    }

    /**
     * Writes uiHelper; the fragment injector assigns the same TransitionHelper type to
     * viewPagerHelper.
     */
    public static void injectResourceProvider(LessonsActivity instance, TransitionHelper transitionHelper) {
        instance.uiHelper = transitionHelper;
    }
}
