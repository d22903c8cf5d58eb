/*
 * Field-injection helpers for PathPlayerFragment: each static method takes the fragment and one
 * dependency and stores it in one package-visible field, returning nothing. Which field gets
 * written is known only from each body, not from the method or parameter name. No two methods
 * write the same field, so they can be called in any order, and calling one again just overwrites
 * its field.
 */
package com.galneno.pathplayer.presentation;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.utils.ui.ScreenMetrics;

import javax.inject.Named;

import rosetta.ActivityRecordsProvider;
import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AnswerSoundsPlayer;
import rosetta.AudioPlayer2;
import rosetta.DialogFactory2;
import rosetta.CueTranslationPopupFactory;
import rosetta.FragmentTransactor;
import rosetta.ImageLoader;
import rosetta.LessonDisplayHelper;
import rosetta.MembersInjector;
import rosetta.SessionSupplier;
import rosetta.TransitionHelper;
import rosetta.TypefaceProvider;

import rx.Scheduler;

public final class PathPlayerFragment_MembersInjector implements MembersInjector<PathPlayerFragment> {

    /**
     * Overloaded with the injectPresenter that takes a PathPlayerContract.Presenter; Java picks
     * between the two by the argument's static type, and this overload fills viewportSizeProvider,
     * not presenter2.
     */
    public static void injectPresenter(PathPlayerFragment instance, FragmentTransactor presenter) {
        instance.viewportSizeProvider = presenter;
    }

    public static void injectFragmentSetup(PathPlayerFragment instance, TransitionHelper fragmentSetup) {
        instance.animationHelper = fragmentSetup;
    }

    public static void injectDialogRouter(PathPlayerFragment instance, ActivityRouter dialogRouter) {
        instance.permissionManager = dialogRouter;
    }
    
    public static void injectAnimationController(
            PathPlayerFragment instance, ScreenMetrics animationController) {
        instance.swipeHintSettings = animationController;
    }
    
    public static void injectLessonModel(PathPlayerFragment instance, TypefaceProvider lessonModel) {
        instance.resourceProvider = lessonModel;
    }
    
    public static void injectSpeechRecognizer(
            PathPlayerFragment instance, CueTranslationPopupFactory speechRecognizer) {
        instance.viewFactory = speechRecognizer;
    }
    
    public static void injectNavigator(PathPlayerFragment instance, AnswerSoundsPlayer navigator) {
        instance.answerSoundsPlayer = navigator;
    }
    
    public static void injectStringProvider(PathPlayerFragment instance, ResourceProvider stringProvider) {
        instance.resourceUtils = stringProvider;
    }
    
    public static void injectLessonNavigator(
            PathPlayerFragment instance, AudioPlayer2 lessonNavigator) {
        instance.sessionManager = lessonNavigator;
    }
    
    public static void injectProgressReporter(
            PathPlayerFragment instance, ActivityRecordsProvider progressReporter) {
        instance.permissionHelperProvider = progressReporter;
    }
    
    public static void injectEventBus(PathPlayerFragment instance, LessonDisplayHelper eventBus) {
        instance.appConfig = eventBus;
    }
    
    public static void injectLessonRepository(
            PathPlayerFragment instance, SessionSupplier lessonRepository) {
        instance.navigationHelper = lessonRepository;
    }
    
    /**
     * The "main_scheduler" qualifier singles out this Scheduler binding from any other Scheduler
     * bindings, and its value lands in the field of the same name.
     */
    @Named(
            "main_scheduler"
    )
    public static void injectMainScheduler(PathPlayerFragment instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
    
    /**
     * Qualified with "BASE_RESOURCE_LOADER", so that among ImageLoader bindings the one with this
     * name is the one stored.
     */
    @Named("BASE_RESOURCE_LOADER")
    public static void injectBaseResourceLoader(
            PathPlayerFragment instance, ImageLoader baseResourceLoader) {
        instance.baseResourceLoader = baseResourceLoader;
    }
    
    public static void injectResourceLoaderPort(
            PathPlayerFragment instance, NullSafeOps resourceLoaderPort) {
        instance.utilsHelper = resourceLoaderPort;
    }
    
    public static void injectSettings(
            PathPlayerFragment instance, DialogFactory2 settings) {
        instance.navigator = settings;
    }
    
    public static void injectLogger(PathPlayerFragment instance, Clock logger) {
        instance.clock = logger;
    }
    
    public static void injectTracker(PathPlayerFragment instance, AnalyticsLogger2 tracker) {
        instance.errorLogger = tracker;
    }
    
    public static void injectAudioPlayer(PathPlayerFragment instance, CollectionHelper audioPlayer) {
        instance.listUtils = audioPlayer;
    }
    
    /**
     * The second injectPresenter overload; this is the one that fills presenter2, the fragment's
     * field for PathPlayerContract.Presenter.
     */
    public static void injectPresenter(PathPlayerFragment instance, PathPlayerContract.Presenter presenter) {
        instance.presenter2 = presenter;
    }

    public static void injectStringUtils(PathPlayerFragment instance, ThrottlerSupplier stringUtils) {
        instance.delayedRunner = stringUtils;
    }
}
