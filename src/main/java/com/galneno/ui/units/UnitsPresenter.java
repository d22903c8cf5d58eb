/*
 * Drives a LevelView that shows a course's units, their download states and progress summaries,
 * and opens lessons when one is clicked. onStart subscribes to the current language and offline
 * capabilities. Each language emission runs loadUnitsState, which zips the units, completed
 * lessons and user type into a UnitsState. onUnitsLoaded shows the units if they changed, then
 * starts the download-status and summary subscriptions, which read currentCourse. unitIndex is
 * read at each load, so setUnitIndex affects only loads started after it.
 */
package com.galneno.ui.units;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.interactor.CompletedLessonSet;
import com.galneno.domain.interactor.CourseAvailabilityInteractor;
import com.galneno.domain.interactor.LessonListLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.userlib.UserType;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.CourseListInteractor;
import rosetta.CourseRequest;
import rosetta.CoursesInteractor;
import rosetta.HomeScreenEvent;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OfflineFeature;
import rosetta.OnlineStatusProvider;
import rosetta.ResultSource;
import rosetta.SettingsViewProvider;
import rosetta.SettingsView;
import rosetta.TextLayoutParams;
import rosetta.TrainingPlanView;
import rosetta.UnitProgressMapper;
import rosetta.Stream;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class UnitsPresenter extends BasePresenter<LevelView> implements UnitsContract {

    private final LanguageRepositoryWrapper purchaseEventSource;
    private final LessonListLoader unitsInteractor;
    private final CourseAvailabilityInteractor lessonInteractor;
    private final CourseListInteractor downloadedLessonsInteractor;
    private final ProgressStateInteractor userParamsInteractor;
    private final CoursesInteractor progressInteractor;
    private final SearchTermsUseCase unitSummaryInteractor;
    private final ActivityRouter navigator;
    private final SettingsViewProvider lessonRouter;
    private final UnitMapper unitMapper;
    private final TextSpanFormatter resources;
    private final ResultSource eventBus;
    private final UnitProgressMapper courseAccessSource;

    private final UserTypeInteractor userTypeProvider;

    private final UserCapabilityInteractor capabilitiesInteractor;

    /**
     * These three are written together, and only when a load decides to reload. buildUnitsState
     * compares against them to make that decision, and the download and summary loaders read
     * currentCourse.
     */
    private CompletedLessonSet courseParams;
    private CourseRequest currentCourse;
    private List<TextLayoutParams> units;

    /**
     * Sent with each unit list request; set by setUnitIndex.
     */
    private int unitIndex;

    public UnitsPresenter(
            OnlineStatusProvider onlineStatusProvider,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            LanguageRepositoryWrapper purchaseEventSource,
            LessonListLoader unitsInteractor,
            CourseAvailabilityInteractor lessonInteractor,
            CourseListInteractor downloadedLessonsInteractor,
            ProgressStateInteractor userParamsInteractor,
            UserCapabilityInteractor capabilitiesInteractor,
            CoursesInteractor progressInteractor,
            SearchTermsUseCase unitSummaryInteractor,
            UnitMapper unitMapper,
            ActivityRouter navigator,
            SettingsViewProvider lessonRouter,
            TextSpanFormatter resources,
            RetryScheduler retryScheduler,
            com.galneno.core.utils.ResourceProvider resourceProvider,
            UserTypeInteractor userTypeProvider,
            AnalyticsTracker2 analyticsTracker,
            ResultSource eventBus,
            UnitProgressMapper courseAccessSource) {
        super(
                onlineStatusProvider,
                subscribeScheduler,
                observeScheduler,
                retryScheduler,
                resourceProvider,
                analyticsTracker);
        this.purchaseEventSource = purchaseEventSource;
        this.unitsInteractor = unitsInteractor;
        this.lessonInteractor = lessonInteractor;
        this.downloadedLessonsInteractor = downloadedLessonsInteractor;
        this.userParamsInteractor = userParamsInteractor;
        this.capabilitiesInteractor = capabilitiesInteractor;
        this.progressInteractor = progressInteractor;
        this.unitSummaryInteractor = unitSummaryInteractor;
        this.unitMapper = unitMapper;
        this.navigator = navigator;
        this.lessonRouter = lessonRouter;
        this.resources = resources;
        this.userTypeProvider = userTypeProvider;
        this.eventBus = eventBus;
        this.courseAccessSource = courseAccessSource;
    }

    /**
     * When onlineOnly is true and a settings view is present, opens a named settings dialog for
     * the unit's fontName and text. When false, shows the offline explanation dialog on the level
     * view instead.
     */
    private void applyLessonChange(boolean onlineOnly, TextLayoutParams unit) {
        if (onlineOnly) {
            lessonRouter.ifPresent(
                    (SettingsView s) -> {
                        s.showNamedDialog(unit.fontName, unit.text);
                    });
        } else {
            String dialogTitle =
                    resources.getString2(R.string.settings_lesson_cannot_change_in_offline_dialog_title);
            String dialogMessage = resources.getString2(
                    R.string.settings_lesson_cannot_change_in_offline_dialog_content);
            withView((LevelView v) -> v.showText(dialogTitle, dialogMessage));
        }
    }

    /**
     * Each call creates two new subscriptions. One follows language updates, each of which reloads
     * the units, and the other follows offline capabilities, which set whether the view is
     * interactive.
     */
    private void observeSubscriptionState() {
        addSubscription(purchaseEventSource.getLanguage()
                                .subscribeOn(subscribeScheduler)
                                .observeOn(observeScheduler)
                                .subscribe(this::onSubscriptionUpdated, this::onLoadError));

        addSubscription(capabilitiesInteractor.loadCapabilities()
                                .subscribeOn(subscribeScheduler)
                                .observeOn(observeScheduler)
                                .subscribe(this::updateOfflineAvailability, this::onSubscriptionError));
    }

    /**
     * combineLatest emits once both the download queue and the offline level titles have emitted,
     * then again on each new value of either. loadDownloadedLessons may replace the titles with a
     * fresh query. The filter drops only results that are the shared empty-list instance, compared
     * by reference.
     */
    private void observeUnits(CourseRequest id, final List<Course> lessons) {
        addSubscription(
                Observable.combineLatest(
                                progressInteractor.execute(),
                                downloadedLessonsInteractor.execute(id.getId()).toObservable(),
                                Pair2::new)
                        .flatMap(this::loadDownloadedLessons)
                        .map(pair -> mergeLessonStatuses(pair.first, pair.second, lessons))
                        .filter(s -> s != Collections.<UnitDownloadState>emptyList())
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::showLessonStatuses, this::reportError));
    }

    private void observePurchases() {
        // Subscribes only when the result source has event streams present; otherwise purchase
        // events are not observed.
        eventBus.get().ifPresent((events) -> addSubscription(
                events.homeScreenEvents()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::onPurchaseEvent, this::onPurchaseError)));
    }

    private void onLoadError(Throwable t) {
        handleError(t);
    }

    private void onPurchaseEvent(HomeScreenEvent e) {
        // Only HomeScreenVisited events matter. They repeat observeSubscriptionState, which
        // reloads the units on the next language emission.
        if (e instanceof HomeScreenEvent.HomeScreenVisited) {
            observeSubscriptionState();
        }
    }

    private void onPurchaseError(Throwable t) {
        logAndReport("Purchase event error", t);
    }

    private void onLessonSelected(boolean onlineOnly, TextLayoutParams unit, LessonBounds bounds) {
        // For online-only lessons, the connectivity check picks the dialog: connected leads to the
        // settings dialog, not connected to the offline dialog. Other lessons open directly
        // through the router with the click bounds.
        if (onlineOnly) {
            subscribeToConnectivityWith(
                    () -> applyLessonChange(true, unit),
                    () -> applyLessonChange(false, unit));
        } else {
            navigator.subscribe(
                    (TrainingPlanView t) -> t.openLessonsWithOptions(unit.text, unit.fontName, bounds));
        }
    }

    private void onUnitsLoaded(UnitsState state, CourseRequest id) {
        // Stored state and the shown list change only on reload, but download statuses and
        // summaries are requested on every load, using this load's courses.
        if (state.shouldReload) {
            units = state.units;
            currentCourse = id;
            courseParams = state.params;
            showUnits(units);
        }
        observeUnits(id, state.lessons);
        loadUnitSummaries(state.lessons);
    }

    private void onSubscriptionUpdated(CourseRequest id) {
        loadUnitsState(id);
    }

    private void onSummaryError(Throwable t) {
        handleError(t);
    }

    private void reportError(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    private void updateOfflineAvailability(Set<OfflineFeature> features) {
        // Interactivity depends only on the CAN_USE_OFFLINE_MODE capability, so an empty set
        // disables it.
        boolean feature = features.contains(OfflineFeature.CAN_USE_OFFLINE_MODE);
        withView((LevelView v) -> v.setInteractive(feature));
    }

    private void onSubscriptionError(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
        t.printStackTrace();
    }

    private Observable<Pair2<DownloadQueue, List<LevelTitle>>> loadDownloadedLessons(
            Pair2<DownloadQueue, List<LevelTitle>> v) {
        // If any queue item is DOWNLOADED, the level titles are fetched again for currentCourse
        // and paired with the same queue. Otherwise the pair passes through unchanged.
        boolean hasPayload = Stream.of(v.first.items)
                .anyMatch(f -> f.getStatus() == DownloadStatus.DOWNLOADED);
        if (hasPayload) {
            return downloadedLessonsInteractor.execute(currentCourse.getId())
                    .toObservable()
                    .map(l -> new Pair2<>(v.first, l));
        }
        return Observable.just(v);
    }

    private void showUnits(List<TextLayoutParams> units) {
        if (units != null) {
            // placeholders is the same list object as units, so the padding also lengthens the
            // caller's list, which for onUnitsLoaded is the stored units field. Two units, for
            // example, gain two DEFAULT entries, while a list of four or more is shown as is.
            List<TextLayoutParams> placeholders = units;
            // Pad the list with placeholders up to four entries
            if (units.size() < 4) {
                for (int i = units.size(); i < 4; i++) {
                    placeholders.add(TextLayoutParams.DEFAULT);
                }
            }
            withView((LevelView v) -> v.showUnits(placeholders));
        }
    }

    private void showUnitSummaries(List<UnitItem> summaries) {
        withView((LevelView v) -> v.showProgress(summaries));
    }

    private void showLessonStatuses(List<UnitDownloadState> downloads) {
        withView((LevelView v) -> v.showDownloadStates(downloads));
    }

    private UnitsState buildUnitsState(
            CourseRequest id,
            List<Course> lessons,
            CompletedLessonSet loadDefault,
            UserType userType) {

        // Reloads when nothing is stored yet, when the stored list is empty, when the course id
        // differs, or when the completed-lesson set is not equal to the stored one. A first load
        // therefore always reloads, because units is null.
        boolean shouldReload = units == null
                || units.size() == 0
                || isCourseChanged(id)
                || !loadDefault.equals(courseParams);

        UnitsState state;
        // The unit models are built even when no reload is needed. Institutional users get the
        // list that passesFilter produces with the flag true.
        state = new UnitsState(shouldReload,
                unitMapper.toUnitModels(
                        lessons,
                        loadDefault,
                        userType == UserType.INSTITUTIONAL),
                loadDefault,
                lessons);

        return state;
    }

    private boolean isCourseChanged(CourseRequest id) {
        // A missing stored course counts as a change, and TextUtils.equals treats two null ids as
        // equal.
        return currentCourse == null || !TextUtils.equals(id.getId(), currentCourse.getId());
    }

    private List<UnitDownloadState> mergeLessonStatuses(
            DownloadQueue lessons, List<LevelTitle> offlineLessons, List<Course> units) {
        final List<UnitDownloadState> downloads =
                unitMapper.toUnitDownloads(units, offlineLessons, lessons);
        return downloads;
    }

    private void loadUnitsState(CourseRequest id) {
        // zip waits for one value from each of the three sources and combines them in order. The
        // request carries unitIndex as it is at subscription time.
        addSubscription(Observable.zip(unitsInteractor.executeWith(
                new LessonListLoader.LessonListRequest(id, unitIndex)),
                userParamsInteractor.loadDefault().toObservable(),
                userTypeProvider.load().toObservable(),
                (List<Course> course, CompletedLessonSet completedLessons, UserType userType) -> buildUnitsState(
                        id, course, completedLessons, userType))
                               .subscribeOn(subscribeScheduler)
                               .observeOn(observeScheduler)
                               .subscribe((state) -> onUnitsLoaded(state, id), this::onLoadError));
    }

    private void loadUnitSummaries(List<Course> units) {
        // Pairs the course access result for these courses with the summary attributes for
        // currentCourse and passes both to toUnitProgresses.
        addSubscription(
                Single.zip(courseAccessSource.execute(units),
                        unitSummaryInteractor.execute(currentCourse.getId()),
                        unitMapper::toUnitProgresses)
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(this::showUnitSummaries, this::onSummaryError));
    }

    @Override
    public void onLessonClicked(int unitIndex, LessonBounds bounds) {
        // position indexes the list last shown, including its sort order and any padding entries.
        // get throws if position is out of range, and a null units list throws
        // NullPointerException before any load has stored one.
        TextLayoutParams unit = units.get(unitIndex);
        // The interactor's boolean result, looked up by the unit's fontName, decides between the
        // online-only and direct paths.
        addSubscription(lessonInteractor.execute(unit.fontName)
                                .subscribeOn(subscribeScheduler)
                                .observeOn(observeScheduler)
                                .subscribe(onlineOnly -> onLessonSelected(onlineOnly, unit, bounds),
                                        this::onLoadError));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Language and capability subscriptions start on every onStart, along with the purchase
        // event stream.
        observeSubscriptionState();
        observePurchases();
    }

    @Override
    public void setUnitIndex(int unitIndex) {
        this.unitIndex = unitIndex;
    }

    /**
     * Carries one load's result from the zip to onUnitsLoaded. units is computed every time but
     * stored only when shouldReload is true.
     */
    private static final class UnitsState {

        final boolean shouldReload;
        final List<TextLayoutParams> units;
        final CompletedLessonSet params;
        final List<Course> lessons;

        private UnitsState(
                boolean shouldReload,
                List<TextLayoutParams> units,
                CompletedLessonSet params,
                List<Course> lessons) {
            this.shouldReload = shouldReload;
            this.units = units;
            this.params = params;
            this.lessons = lessons;
        }
    }
}
