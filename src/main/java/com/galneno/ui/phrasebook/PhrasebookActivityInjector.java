/*
 * Sets each @Inject field of PhrasebookActivity directly, which is why those fields must stay
 * package-private. The setters can run in any order, but all of them must run before onCreate,
 * which calls presenter.attachView and fragmentNavigator.addFragment.
 */
package com.galneno.ui.phrasebook;

import androidx.fragment.app.FragmentManager;

import com.galneno.ui.lessons.LessonTransitionController;

import rosetta.FragmentTransactor;
import rosetta.MembersInjector;
import rosetta.TrainingPlanView;
import rosetta.TransitionHelper;

public final class PhrasebookActivityInjector implements MembersInjector<PhrasebookActivity>
{

    public static void setFragmentNavigator(PhrasebookActivity instance,
                                            FragmentTransactor fragmentNavigator)
    {
        instance.fragmentNavigator = fragmentNavigator;
    }

    public static void setFragmentManager(PhrasebookActivity instance, FragmentManager fragmentManager)
    {
        instance.fragmentManager = fragmentManager;
    }

    public static void setPresenter(PhrasebookActivity instance, PhrasebookPresenter presenter)
    {
        instance.presenter = presenter;
    }

    /**
     * navigator is assigned here, although PhrasebookActivity's shown methods never read it.
     */
    public static void setNavigator(PhrasebookActivity instance, TrainingPlanView navigator)
    {
        instance.navigator = navigator;
    }

    /**
     * applyTransition calls lessonHelper, and captureBounds and animateReveal call
     * transitionHelper, so both must be set before onCreate.
     */
    public static void setLessonHelper(PhrasebookActivity instance,
                                       LessonTransitionController lessonHelper)
    {
        instance.lessonHelper = lessonHelper;
    }

    public static void setTransitionHelper(PhrasebookActivity instance,
                                           TransitionHelper transitionHelper)
    {
        instance.transitionHelper = transitionHelper;
    }
}
