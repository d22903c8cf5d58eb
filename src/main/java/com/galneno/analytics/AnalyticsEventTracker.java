/*
 * Gathers account, course and device data and forwards analytics events to the tracker,
 * path-progress and training-plan components. sendEvents() zips eight asynchronous lookups into
 * one call that sends a single version-info event. loadUser() maps the current language request to
 * an account-action event. Lesson, screen and user-action calls go synchronously to
 * PathProgressAnalytics and TrainingPlanAnalytics. The asynchronous work subscribes and observes
 * on the injected scheduler, and its errors end in reportError, which prints the stack trace and
 * records the error in Crashlytics.
 */
package com.galneno.analytics;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.CourseUseCase;
import com.galneno.domain.DeviceTypeProvider;
import com.galneno.domain.interactor.AccountStatusLoader;
import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.CourseRequest;
import rosetta.EventNameMapper;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OrganizationType;
import rosetta.PathPlayerController;

import rx.Completable;
import rx.Scheduler;
import rx.Single;

/**
 * Forwards user, lesson and screen data to the analytics trackers.
 */

public final class AnalyticsEventTracker {

    private final Context context;
    private final CollectionHelper resourceHelper;
    private final AccountLabelProvider restoreController;
    private final Scheduler scheduler;
    private final AnalyticsTracker analytics;
    private final PathProgressAnalytics pathTracker;
    private final TrainingPlanAnalytics orientation;
    private final LanguageRepositoryWrapper userProvider;
    private final FilteredListLoader userUseCase;
    private final UserTypeInteractor lessonUseCase;
    private final LabelInteractor unitUseCase;
    private final UserLoadInteractor languageUseCase;
    private final AccountStatusLoader settingsUseCase;
    private final EventNameMapper eventNameMapper;
    private final CourseUseCase courseUseCase;
    private final DeviceTypeProvider sessionUseCase;

    public AnalyticsEventTracker(
            Context context,
            CollectionHelper resourceHelper,
            AccountLabelProvider restoreController,
            Scheduler scheduler,
            AnalyticsTracker analytics,
            PathProgressAnalytics pathTracker,
            TrainingPlanAnalytics orientation,
            LanguageRepositoryWrapper userProvider,
            FilteredListLoader userUseCase,
            UserTypeInteractor lessonUseCase,
            LabelInteractor unitUseCase,
            UserLoadInteractor languageUseCase,
            AccountStatusLoader settingsUseCase,
            EventNameMapper eventNameMapper,
            CourseUseCase courseUseCase,
            DeviceTypeProvider sessionUseCase
    ) {
        this.context = context;
        this.resourceHelper = resourceHelper;
        this.restoreController = restoreController;
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.pathTracker = pathTracker;
        this.orientation = orientation;
        this.userProvider = userProvider;
        this.userUseCase = userUseCase;
        this.lessonUseCase = lessonUseCase;
        this.unitUseCase = unitUseCase;
        this.languageUseCase = languageUseCase;
        this.settingsUseCase = settingsUseCase;
        this.eventNameMapper = eventNameMapper;
        this.courseUseCase = courseUseCase;
        this.sessionUseCase = sessionUseCase;
    }

    /**
     * Static bridge used by TrackEventAction, so a separate callback object can reach the private
     * handler.
     */
    public static void onEvent(AnalyticsEventTracker tracker, CourseRequest request) {
        tracker.handleEvent(request);
    }

    public static void onError(AnalyticsEventTracker tracker, Throwable error) {
        tracker.reportError(error);
    }

    /**
     * Runs for the value emitted by loadUser(): the language request is mapped to an event name
     * and tracked as an account action.
     */
    private void handleEvent(CourseRequest request) {
        String trackedEvent = eventNameMapper.map(request);
        analytics.trackAccountAction(trackedEvent);
    }

    private void reportError(Throwable error) {
        error.printStackTrace();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * Builds the version-info event from the zipped values. The location tag is the organization
     * type's value for institutional users and the consumer origin value for everyone else.
     * Notification permission is read at call time. The first three id-list entries are read with
     * getOrElse and an empty-string default, so for a one-element list, indexes 1 and 2 ask for
     * the fallback. The returned true only satisfies the zip function and is discarded by
     * toCompletable().
     */
    private boolean trackUserEvent(String contentType, List<String> userId, UserType accountId, String screenName, String platform, String tabName, OrganizationType purchaseOriginType, String purchaseType, AnalyticsTracker.DeviceType deviceType) {
        final String locationTag = (accountId == UserType.INSTITUTIONAL) ? purchaseOriginType.value : AccountOrigin.CONSUMER.getValue();
        final boolean isNotification = NotificationManagerCompat.from(context).areNotificationsEnabled();
        analytics.trackVersionInfo(locationTag, platform, isNotification, contentType, tabName, restoreController.planLabel(), screenName, resourceHelper.getOrElse(userId, 0, ""), resourceHelper.getOrElse(userId, 1, ""), resourceHelper.getOrElse(userId, 2, ""), purchaseType, deviceType);
        return true;
    }

    public void setOrientation(int zone, int total) {
        orientation.loadLearningItemForDay(zone, total);
    }

    public void trackLesson(String zone, String mode, int score, int progress, String uuid, PathPlayerController finishCallback, Unit status, int streakPoints, boolean isActionDown) {
        // Without a path controller, neither the path tracker nor the training-plan analytics
        // receives the event.
        if(finishCallback == null) return;
        // Arguments pass by position: score becomes unitNumber, progress becomes lessonNumber,
        // status becomes the Unit, streakPoints becomes challengeIndex and isActionDown becomes
        // isBack in trackPathEvent.
        pathTracker.trackPathEvent(zone, mode, score, progress, uuid, finishCallback, status, streakPoints, isActionDown);
        orientation.loadLearningItemForUnit(mode, score, progress, status);
    }

    public void trackScreen(String type) {
        orientation.loadStoryItem(type);
        analytics.trackZoneEntered();
    }

    public void trackUserAction(String progress) {
        orientation.loadPhrasebookItem(progress);
    }

    public void loadUser() {
        // The subscription is not kept; the request goes to handleEvent through TrackEventAction
        // and errors go to reportError through TrackErrorAction.
        userProvider.getLanguage()
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new TrackEventAction(AnalyticsEventTracker.this), new TrackErrorAction(AnalyticsEventTracker.this));
    }

    public Completable buildUserEvent() {
        // Single.zip waits for all eight lookups and fails as a whole if any one fails, in which
        // case no event is sent. The lambda parameters are positional: userType comes from
        // lessonUseCase, platform from unitUseCase, tabName from languageUseCase, organizationType
        // from settingsUseCase, purchaseType from courseUseCase and deviceType from
        // sessionUseCase. The request supplies both the content type (its id) and the screen name
        // (its mapped event name).
        return Single.zip(userProvider.getLanguage(), userUseCase.loadLanguages(), lessonUseCase.load(), unitUseCase.load(), languageUseCase.load(), settingsUseCase.loadAccountStatus(), courseUseCase.load(), sessionUseCase.execute(),
                (request, userIds, userType, platform, tabName, organizationType, purchaseType, deviceType) ->
                        trackUserEvent(request.getId(), userIds, userType, eventNameMapper.map(request), platform, tabName, organizationType, purchaseType, deviceType)).toCompletable();
    }

    public void sendEvents() {
        // Completion does nothing, through EmptyAction; only failures are reported.
        buildUserEvent()
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(EmptyAction.INSTANCE, new TrackErrorAction(AnalyticsEventTracker.this));
    }

    /**
     * Called by EmptyAction as the body of its completion callback.
     */
    static void noOp() {
    }
}
