/*
 * Static setters that write dependencies into BaseAudioPathPlayerActivity fields, one per method.
 * Two of them take a FragmentManager and each fills a different field, so calling only one leaves
 * the other field unset.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import androidx.fragment.app.FragmentManager;

import com.galneno.ui.lessons.LessonTransitionController;

import rosetta.FragmentTransactor;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class BaseAudioPathPlayerActivity_MembersInjector implements MembersInjector<BaseAudioPathPlayerActivity> {
    /**
     * The fragmentNavigator field receives a FragmentTransactor.
     */
    public static void injectFragmentNavigator(BaseAudioPathPlayerActivity baseAudioPathPlayerActivity, FragmentTransactor fragmentTransactor) {
        baseAudioPathPlayerActivity.fragmentNavigator = fragmentTransactor;
    }

    public static void injectFragmentManager(BaseAudioPathPlayerActivity baseAudioPathPlayerActivity, FragmentManager fragmentManager) {
        baseAudioPathPlayerActivity.fragmentManager = fragmentManager;
    }

    /**
     * Receives an AudioPathPlayerActPresenter, the interface that AudioPathPlayerPresenterImpl
     * implements.
     */
    public static void injectActivityPresenter(BaseAudioPathPlayerActivity baseAudioPathPlayerActivity, AudioPathPlayerActPresenter audioPathPlayerActPresenter) {
        baseAudioPathPlayerActivity.activityPresenter = audioPathPlayerActPresenter;
    }

    /**
     * The lessonFlow field receives a LessonTransitionController, the type whose streams the
     * presenter subscribes to.
     */
    public static void injectLessonFlow(BaseAudioPathPlayerActivity baseAudioPathPlayerActivity, LessonTransitionController lessonTransitionController) {
        baseAudioPathPlayerActivity.lessonFlow = lessonTransitionController;
    }

    /**
     * The courseSettings field receives a TransitionHelper.
     */
    public static void injectCourseSettings(BaseAudioPathPlayerActivity baseAudioPathPlayerActivity, TransitionHelper transitionHelper) {
        baseAudioPathPlayerActivity.courseSettings = transitionHelper;
    }

    /**
     * The activity's own fragment manager field, which injectFragmentManager (the base class
     * field) does not set.
     */
    public static void injectFragmentManager3(BaseAudioPathPlayerActivity baseAudioPathPlayerActivity, FragmentManager fragmentManager) {
        baseAudioPathPlayerActivity.fragmentManager3 = fragmentManager;
    }
}
