/*
 * Presenter behind the level intro screen. onStart zips two boolean checks into a
 * LevelIntroCardsVisibility and pushes it to the view. openLessonZero runs a chain: it loads the
 * lesson-zero descriptor, checks access, loads voice settings, then asks navigatorHolder to show
 * the lesson through showDayDetails; if access is denied, it shows the unavailable dialog instead.
 * Each asynchronous step subscribes on subscribeScheduler, observes on observeScheduler and is
 * registered through addSubscription. openUberBanner runs synchronously on the navigator's session
 * flag.
 */
package com.galneno.ui.units.levelintro;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.CourseLessonZeroDescriptor;
import rosetta.CourseUnlockInteractor;
import rosetta.LessonOptions;
import rosetta.LessonPathConfiguration;
import rosetta.LessonRequest;
import rosetta.LevelIntroCardsVisibility;
import rosetta.OnlineStatusProvider;
import rosetta.SessionRepository;
import rosetta.SpeechRecognitionSettings;
import rosetta.VoiceSettingsLoader;
import rosetta.VoiceType;

import rx.Scheduler;
import rx.Single;

public final class LevelIntroPresenterImpl extends BasePresenter<LevelIntroView> implements LevelIntroPresenter {

    /**
     * lessonLaunchInteractor supplies the descriptor and lessonTypeInteractor the
     * SpeechRecognitionSettings. accessChecker gives the connectivity half of the access check,
     * and lessonZeroInteractor and uberBannerInteractor feed the two flags zipped in onStart.
     */
    private final LessonZeroDescriptorLoader lessonLaunchInteractor;
    private final CourseUnlockInteractor courseAccessInteractor;
    private final VoiceSettingsLoader lessonTypeInteractor;
    private final ActivityRouter navigatorHolder;
    private final SessionRepository accessChecker;
    private final AnalyticsTracker analyticsTracker;
    private final FluberSignInStatus lessonZeroInteractor;
    private final LanguageHintEligibilityUseCase uberBannerInteractor;

    public LevelIntroPresenterImpl(
           final OnlineStatusProvider onlineStatusProvider,
           final Scheduler subscribeScheduler,
           final Scheduler observeScheduler,
           final RetryScheduler retryScheduler,
           final ResourceProvider resourceProvider,
           final LessonZeroDescriptorLoader lessonLaunchInteractor,
           final CourseUnlockInteractor courseAccessInteractor,
           final VoiceSettingsLoader lessonTypeInteractor,
           final ActivityRouter navigatorHolder,
           final SessionRepository accessChecker,
           final AnalyticsTracker2 analyticsTracker2,
           final AnalyticsTracker analyticsTracker,
           final FluberSignInStatus lessonZeroInteractor,
           final LanguageHintEligibilityUseCase uberBannerInteractor) {
        // Scheduling, connectivity, resource and AnalyticsTracker2 dependencies go to
        // BasePresenter. The subscribeScheduler and observeScheduler used below are its inherited
        // fields.
        super(onlineStatusProvider, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider, analyticsTracker2);
        this.lessonLaunchInteractor = lessonLaunchInteractor;
        this.courseAccessInteractor = courseAccessInteractor;
        this.lessonTypeInteractor = lessonTypeInteractor;
        this.navigatorHolder = navigatorHolder;
        this.accessChecker = accessChecker;
        this.analyticsTracker = analyticsTracker;
        this.lessonZeroInteractor = lessonZeroInteractor;
        this.uberBannerInteractor = uberBannerInteractor;
    }

    private void checkLessonAccess(final CourseLessonZeroDescriptor descriptor) {
        // EMPTY is compared by identity, so only that exact instance skips the access check and
        // goes straight to the unavailable dialog.
        if (descriptor == CourseLessonZeroDescriptor.EMPTY) {
            handleAccessResult(false, descriptor);
        } else {
            // The unlock query is keyed by a LevelTitle built from the descriptor's unit id and
            // course id.
            final CourseUnlockInteractor.Params params = new CourseUnlockInteractor.Params(new LevelTitle(descriptor.getUnitId(), descriptor.getCourseId()));

            // isConnected is subscribed first. contains(true) emits true on the first true and
            // unsubscribes, so the unlock query may never run. The result is false only when both
            // emit false.
            addSubscription(Single.concat(
                            accessChecker.isConnected(),
                            courseAccessInteractor.execute(params))
                            .contains(true)
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(o -> handleAccessResult(o, descriptor),
                                    this::handleAccessError));
        }
    }

    /**
     * Access errors go to the same handleError as other failures. A failed check therefore reaches
     * neither loadLessonType nor showUnavailableDialog.
     */
    private void handleAccessError(final Throwable ignored) {
        handleError(ignored);
    }

    /**
     * Example: isConnected emits false and the unlock query emits true, so contains(true) gives
     * true and the voice settings are loaded. If both emit false, showUnavailableDialog is called.
     */
    private void handleAccessResult(final boolean hasAccess, final CourseLessonZeroDescriptor descriptor) {
        if (hasAccess) {
            loadLessonType(descriptor);
        } else {
            withView(LevelIntroView::showUnavailableDialog);
        }
    }

    /**
     * VoiceType.INDEPENDENT goes through navigateToLesson; any other voice type subscribes on
     * navigatorHolder directly.
     */
    private void routeByLessonType(final SpeechRecognitionSettings speechRecognitionSettings, final CourseLessonZeroDescriptor descriptor) {
        if (speechRecognitionSettings.getVoiceType() == VoiceType.INDEPENDENT) {
            navigateToLesson(descriptor);
        } else {
            navigatorHolder.subscribe(view -> view.showDayDetails(buildLessonRequest(descriptor)));
        }
    }

    private void showLessonZeroState(final LevelIntroCardsVisibility cardVisibility) {
        withView(view -> view.showCardVisibility(cardVisibility));
    }

    private void navigateToLesson(CourseLessonZeroDescriptor descriptor) {
        navigatorHolder.subscribe(view -> view.showDayDetails(buildLessonRequest(descriptor)));
    }
    private void loadLessonType(CourseLessonZeroDescriptor descriptor) {
        addSubscription(lessonTypeInteractor.load()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(x -> routeByLessonType(x, descriptor), this::handleError)
        );
    }

    /**
     * The request carries the descriptor's path configuration, default lesson options and null as
     * its third argument.
     */
    private LessonRequest buildLessonRequest(final CourseLessonZeroDescriptor descriptor) {
        final LessonPathConfiguration lessonPathConfiguration = LessonPathConfiguration.fromLessonZeroDescriptor(descriptor);
        return new LessonRequest(lessonPathConfiguration, LessonOptions.defaults(), null);
    }


    @Override
    public void openUberBanner() {
        // Does nothing when no navigator is present. hasSession's result is tracked as the
        // online flag, and false shows the no-client error.
        navigatorHolder.get().ifPresent(view -> {
            final boolean isOnline = view.hasSession();
            analyticsTracker.trackOfflineMode(isOnline);

            if (!isOnline) {
                withView(LevelIntroView::showNoClientError);
            }
        });

    }

    @Override
    public void openLessonZero() {
        // A failure loading the descriptor goes to handleError and ends the chain before any
        // access check.
        addSubscription(lessonLaunchInteractor.getLessonZeroDescriptor()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::checkLessonAccess,
                        this::handleError));
    }

    @Override
    public void onStart() {
        super.onStart();
        // zip waits for both Singles and passes their values to the LevelIntroCardsVisibility
        // constructor in this order. If either fails, logException runs and showCardVisibility is
        // not called. Because the fragment calls onStart from onResume, each resume queries both
        // flags again.
        addSubscription(Single.zip(uberBannerInteractor.shouldShowLanguageHint(),
                lessonZeroInteractor.isSignedIn(),
                LevelIntroCardsVisibility::new)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::showLessonZeroState,
                        this::logException));
    }
}
