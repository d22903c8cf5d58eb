/*
 * Loads and caches the data behind the manage-downloads screen. It also holds the dialog and
 * overlay state the presenter replays after the view is recreated. Language data is fetched first
 * into languageDataSubject. fetchCourseData and removeUnitResources then read the course from it,
 * so both need it to hold a value first. Results go out through subjects that the presenter
 * subscribes to. The replay state is a set of plain fields, each reset to its EMPTY sentinel.
 */
package com.galneno.ui.managedownloads;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.Triple;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.UserTypeInteractor;

import java.util.List;

import rosetta.CourseListInteractor;
import rosetta.CourseRequest;
import rosetta.CoursesInteractor;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LoadCourseUseCase;
import rosetta.CourseAccess;
import rosetta.OnlineStatusProvider;
import rosetta.ProgressCompletableAdapter;
import rosetta.ProgressUpdater;
import rosetta.TextLayoutParams;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class ManageDownloadsViewModel extends UnitDownloadDataStore {

    private final LessonsInteractor courseUnitsUseCase;
    private final CourseListInteractor languageDataUseCase;
    private final LanguageRepositoryWrapper languagesUseCase;
    private final LanguageEnabledChecker courseProgressUseCase;
    private final ProgressUpdater removeResourcesUseCase;
    private final CourseStatusLoader courseLanguageUseCase;
    private final OfflineModeGate languageCourseUseCase;
    private final CourseRowsBuilder courseRowsBuilder;

    /**
     * BehaviorSubject keeps its latest value, which lets hasLanguageData and the fetch methods
     * read it back with getValue. The pair holds the language course and the flag the presenter
     * reads as languageLoaded.
     */
    public final BehaviorSubject<BaseDataStore.DataState<Pair2<CourseRequest, Boolean>>> languageDataSubject = BehaviorSubject.create();
    /**
     * The triple holds the built rows, the course access level and the flag the presenter reads as
     * already shown.
     */
    public final BehaviorSubject<BaseDataStore.DataState<Triple<List<CourseDownloadRow>, CourseAccess, Boolean>>> courseDataSubject = BehaviorSubject.create();
    /**
     * PublishSubject sends only to current subscribers, so a removal finished while nothing is
     * subscribed is not delivered later.
     */
    public final PublishSubject<BaseDataStore.DataState<RemovedUnit>> removeUnitSubject = PublishSubject.create();

    /**
     * Each replay field starts at its EMPTY sentinel, and the presenter compares it by identity,
     * not by contents.
     */
    private UnitSelection unitSelection = UnitSelection.EMPTY;
    private ProgressRange progressSelection = ProgressRange.EMPTY;
    private UnitStateHolder unitErrorState;
    /**
     * The chained assignment also sets unitErrorState, which has no initializer of its own, to
     * EMPTY.
     */
    private UnitStateHolder pendingAction = unitErrorState = UnitStateHolder.EMPTY;
    /**
     * A pending dialog is a fresh DefaultMarker, and a cleared one is the shared INSTANCE.
     */
    private DefaultMarker pendingDialog = DefaultMarker.INSTANCE;
    private UnitStateHolder bannerState = UnitStateHolder.EMPTY;

    public ManageDownloadsViewModel(Scheduler ioScheduler,
            Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider,
            UserTypeInteractor userTypeInteractor,
            CoursesInteractor coursesInteractor,
            LoadCourseUseCase loadCourseUseCase,
            ProgressCompletableAdapter progressCompletableHelper,
            LessonsInteractor courseUnitsUseCase,
            CourseListInteractor languageDataUseCase,
            LanguageRepositoryWrapper languagesUseCase,
            LanguageEnabledChecker courseProgressUseCase,
            ProgressUpdater removeResourcesUseCase,
            CourseStatusLoader courseLanguageUseCase,
            OfflineModeGate languageCourseUseCase,
            CourseRowsBuilder courseRowsBuilder) {
        super(ioScheduler, mainScheduler, onlineStatusProvider, userTypeInteractor, coursesInteractor,
                loadCourseUseCase, progressCompletableHelper);
        this.courseUnitsUseCase = courseUnitsUseCase;
        this.languageDataUseCase = languageDataUseCase;
        this.languagesUseCase = languagesUseCase;
        this.courseProgressUseCase = courseProgressUseCase;
        this.removeResourcesUseCase = removeResourcesUseCase;
        this.courseLanguageUseCase = courseLanguageUseCase;
        this.languageCourseUseCase = languageCourseUseCase;
        this.courseRowsBuilder = courseRowsBuilder;
    }

    /**
     * Reorders the zipped values to match the argument order of buildRows.
     */
    private List<CourseDownloadRow> combineCourseData(DownloadQueue state,
            List<LevelTitle> levels,
            List<Course> courses) {
        return courseRowsBuilder.buildRows(courses, levels, state);
    }

    public void clearProgressSelection() {
        progressSelection = ProgressRange.EMPTY;
    }

    public void setProgressSelection(int startProgress, int stopProgress) {
        progressSelection = new ProgressRange(startProgress, stopProgress);
    }

    public void clearPendingAction() {
        pendingAction = UnitStateHolder.EMPTY;
    }

    public void setPendingAction(TextLayoutParams unit) {
        pendingAction = new UnitStateHolder(unit);
    }

    /**
     * Requires language data to be loaded; without it, reading the pair throws.
     */
    public void fetchCourseData() {
        CourseRequest request = languageDataSubject.getValue().value.first;

        // The inner zip combines the progress queue, level titles and courses into rows. The outer
        // zip adds the course status and enabled check to form the triple. The subscription key
        // includes the course id.
        subscribeSingle(Observable.zip(Observable.zip(
                fetchProgressInteractor.execute(),
                languageDataUseCase.execute(request.getId()).toObservable(),
                courseUnitsUseCase.executeWith(request),
                (state, levels, courses) -> combineCourseData(state, levels, courses)),
                courseLanguageUseCase.zipStatus()
                        .toObservable(),
                courseProgressUseCase.checkEnabled().toObservable(),
                Triple::new).toSingle(),
                courseDataSubject,
                "fetchCourseData_" + request.getId());
    }

    /**
     * The second value comes from isOfflineAvailable and reaches the presenter as the
     * languageLoaded flag.
     */
    public void fetchLanguageData() {
        resubscribeSingle(Single.zip(languagesUseCase.getLanguage(),
                languageCourseUseCase
                        .isOfflineAvailable(),
                Pair2::new),
                languageDataSubject,
                "fetchLanguageData");
    }

    public ProgressRange getProgressSelection() {
        return progressSelection;
    }

    public UnitStateHolder getPendingAction() {
        return pendingAction;
    }

    public UnitStateHolder getUnitErrorState() {
        return unitErrorState;
    }

    public UnitStateHolder getBannerState() {
        return bannerState;
    }

    public DefaultMarker getPendingDialog() {
        return pendingDialog;
    }

    public UnitSelection getUnitSelection() {
        return unitSelection;
    }

    /**
     * True only once the subject holds a state whose value is not null.
     */
    public boolean hasLanguageData() {
        return languageDataSubject.getValue() != null && languageDataSubject.getValue().value != null;
    }

    public void clearUnitErrorState() {
        unitErrorState = UnitStateHolder.EMPTY;
    }

    public void setUnitErrorState(TextLayoutParams unit) {
        unitErrorState = new UnitStateHolder(unit);
    }

    public void clearBannerState() {
        bannerState = UnitStateHolder.EMPTY;
    }

    public void setBannerState(TextLayoutParams unit) {
        bannerState = new UnitStateHolder(unit);
    }

    public void clearPendingDialog() {
        pendingDialog = DefaultMarker.INSTANCE;
    }

    public void setPendingDialog() {
        pendingDialog = new DefaultMarker();
    }

    public void clearUnitSelection() {
        unitSelection = UnitSelection.EMPTY;
    }

    public void setUnitSelection(CourseUnitState unit) {
        unitSelection = new UnitSelection(unit);
    }

    /**
     * Requires language data to be loaded, as the course id comes from it.
     */
    public void removeUnitResources(CourseUnitState unitState) {
        String courseId = languageDataSubject.getValue().value.first.getId();

        // The credentials use the unit's text, and the page request uses its width, each with the
        // course id.
        ProgressCompletableAdapter.Credentials credentials = new ProgressCompletableAdapter.Credentials(
                unitState
                        .getUnit().text, courseId);
        ProgressUpdater.PageRequest request = new ProgressUpdater.PageRequest(
                unitState.getUnit().width, courseId);

        // Saving progress must complete before the resources are removed. The unit is emitted only
        // after both finish.
        resubscribeSinglePublish(removeResourcesUseCase.saveProgress(request).andThen(
                removeResourcesInteractor.execute(credentials))
                .toSingle(() -> new RemovedUnit(unitState)),
                removeUnitSubject,
                "removeUnitResources");
    }

    /**
     * Holds the two values shown by the completion info dialog; EMPTY has both null.
     */
    public static final class ProgressRange {
        public static final ProgressRange EMPTY = new ProgressRange(null, null);

        public Integer start;
        public Integer end;

        ProgressRange(Integer start, Integer end) {
            this.start = start;
            this.end = end;
        }
    }

    public static final class UnitSelection {
        public static final UnitSelection EMPTY = new UnitSelection(null);

        public final CourseUnitState unit;

        UnitSelection(CourseUnitState unit) {
            this.unit = unit;
        }
    }

    public static final class RemovedUnit {
        public final CourseUnitState unit;

        public RemovedUnit(CourseUnitState unit) {
            this.unit = unit;
        }
    }

    /**
     * Carries no data, and only its identity matters.
     */
    public static class DefaultMarker {
        public static final DefaultMarker INSTANCE = new DefaultMarker();
    }

    /**
     * Holds the unit for a pending prompt, banner or storage error; EMPTY holds null.
     */
    public static final class UnitStateHolder {
        public static final UnitStateHolder EMPTY = new UnitStateHolder(null);

        public final TextLayoutParams state;

        public UnitStateHolder(TextLayoutParams state) {
            this.state = state;
        }
    }
}
