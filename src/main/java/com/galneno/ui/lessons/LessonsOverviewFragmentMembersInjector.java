/*
 * Static setters that write thirteen dependencies into fields of a LessonsOverviewFragment, one
 * field per method. Each method only assigns the reference and checks nothing. The fragment's
 * fields stay null until the matching method has run, and the class sets no order between the
 * methods.
 */
package com.galneno.ui.lessons;

import android.content.res.Resources;

import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.AnalyticsLogger2;
import rosetta.PathScoresUtils;
import rosetta.DialogFactory2;
import rosetta.IntFloatFunction;
import rosetta.LessonLabelFormatter;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;

public final class LessonsOverviewFragmentMembersInjector implements MembersInjector<LessonsOverviewFragment> {
    public static void injectTracker(LessonsOverviewFragment instance, ThrottlerSupplier tracker) {
        instance.threadExecutor = tracker;
    }

    public static void injectPreferences(LessonsOverviewFragment instance, BitmapDecoder preferences) {
        instance.fragmentHelper = preferences;
    }

    public static void injectPathNavigator(LessonsOverviewFragment instance, IntFloatFunction pathNavigator) {
        instance.colorBlender = pathNavigator;
    }

    public static void injectCourseMapper(LessonsOverviewFragment instance, AnalyticsLogger2 courseMapper) {
        instance.appSettings = courseMapper;
    }

    public static void injectSpeechRecognizer(LessonsOverviewFragment instance, DialogFactory2 speechRecognizer) {
        instance.dialogFactory = speechRecognizer;
    }

    public static void injectLessonRepository(LessonsOverviewFragment instance, LessonLabelFormatter lessonRepository) {
        instance.lessonTitleFormatter = lessonRepository;
    }

    public static void injectNavigator(LessonsOverviewFragment instance, PathScoresUtils navigator) {
        // The fragment's offlineCourseManager field receives a PathScoresUtils; the field written,
        // not the parameter name, decides where each value lands.
        instance.offlineCourseManager = navigator;
    }

    public static void injectLessonRouter(LessonsOverviewFragment instance, LessonCompletionGate lessonRouter) {
        // A LessonCompletionGate is what ends up in the fragment's navigator field.
        instance.navigator = lessonRouter;
    }

    public static void injectFeatureFlags(LessonsOverviewFragment instance, LessonOverviewView featureFlags) {
        // The presenter field takes a LessonOverviewView, the interface that
        // LessonsOverviewPresenter implements, so a presenter instance can be injected here.
        instance.presenter = featureFlags;
    }

    public static void injectUserSession(LessonsOverviewFragment instance, ResourceProvider userSession) {
        instance.unitFormatter = userSession;
    }

    public static void injectResources(LessonsOverviewFragment instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectLessonCache(LessonsOverviewFragment instance, TextSpanFormatter lessonCache) {
        instance.configProvider = lessonCache;
    }

    public static void injectDownloadManager(LessonsOverviewFragment instance, TransitionHelper downloadManager) {
        instance.viewAnimator = downloadManager;
    }
}
