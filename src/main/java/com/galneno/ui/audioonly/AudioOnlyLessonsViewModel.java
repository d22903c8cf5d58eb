/*
 * Loads the data the audio-only lessons screen needs and publishes each result, wrapped as a data
 * state, on its own non-replaying subject. currentUnitIndex, set by the presenter, scopes every
 * request: lessons of that unit are filtered and scored, and the previous index selects the level
 * title for built segments. A lesson's score is the summed duration of its sounds, written into
 * the segment's position. fetchLessons zips five sources into one LessonsState, so it emits only
 * once every source has produced a value.
 */
package com.galneno.ui.audioonly;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.TopCourseItemsInteractor;
import com.galneno.domain.interactor.UnitDataLoader;
import com.galneno.domain.interactor.UnitsForLevelUseCase;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathSegment;
import com.galneno.ui.audioonly.audiopathplayer.SoundListProvider;

import java.util.ArrayList;
import java.util.List;

import rosetta.AudioOnlyLessonsSource;
import rosetta.CompletableAdapter;
import rosetta.CourseActionDispatcher;
import rosetta.CourseRequest;
import rosetta.CourseListLoader;
import rosetta.ResourceSizeCheck;
import rosetta.FlagUseCase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LessonDownloadStore;
import rosetta.OnlineStatusProvider;
import rosetta.RepositoryUseCase;
import rosetta.Stream;
import rosetta.CourseAccess;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.PublishSubject;
import rosetta.ActionCompletable;

/**
 * Manages data state for the audio-only lessons screen.
 */
public final class AudioOnlyLessonsViewModel extends LessonDownloadStore {

    /**
     * PublishSubject does not replay, so a result published before the presenter subscribes is
     * lost.
     */
    public final PublishSubject<BaseDataStore.DataState<LessonsState>> lessonsSubject =
            PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<CourseAccess>> lockStatusSubject =
            PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<List<DownloadItem>>> lessonItemsSubject =
            PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<Segment>> unitDescriptorSubject =
            PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<CourseRequest>> languageSubject =
            PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<Segment>> downloadSubject =
            PublishSubject.create();

    /**
     * 1-based once a unit is selected; -1 means no unit has been chosen yet.
     */
    public int currentUnitIndex = -1;
    public List<DownloadItem> lessonItems = new ArrayList<>();
    /**
     * Starting at LOCKED means a first UNLOCKED result counts as a change and reloads language
     * data.
     */
    public CourseAccess.AccessLevel lockStatus = CourseAccess.AccessLevel.LOCKED;

    private final UnitsForLevelUseCase lessonsInteractor;
    private final TopCourseItemsInteractor unitInteractor;
    private final CourseListLoader allLessonsInteractor;
    private final CourseStatusLoader audioAvailabilityInteractor;
    private final GetUnitByIdUseCase lessonInteractor;
    private final LanguageRepositoryWrapper languageInteractor;
    private final UnitDataLoader downloadInteractor;
    private final DownloadItemFactory lessonItemFactory;
    private final SoundListProvider audioPlayerMapper;
    private final AudioOnlyLessonsSource scoreInteractor;

    public AudioOnlyLessonsViewModel(final Scheduler ioScheduler,
                                     final Scheduler mainThreadScheduler,
                                     final OnlineStatusProvider connectivityHelper,
                                     final RepositoryUseCase languageCodeProvider,
                                     final CoursePlanInteractor unitStatusChecker,
                                     final CompletableAdapter schedulerProvider,
                                     final ActionCompletable downloadCourseUseCase,
                                     final FlagUseCase courseStatusLoader,
                                     final CourseActionDispatcher trainingPlanDataLoader,
                                     final ResourceSizeCheck initialCourseUnitTreeLoader,
                                     final UnitsForLevelUseCase audioOnlyLessonsInteractor,
                                     final TopCourseItemsInteractor courseItemsProvider,
                                     final CourseListLoader currentCourseLoader,
                                     final CourseStatusLoader audioStatusService,
                                     final GetUnitByIdUseCase levelTitleService,
                                     final LanguageRepositoryWrapper currentLanguageProvider,
                                     final UnitDataLoader dataProvider,
                                     final DownloadItemFactory itemFactory,
                                     final SoundListProvider audioListProvider,
                                     final AudioOnlyLessonsSource progressScoreCalculator) {
        super(ioScheduler, mainThreadScheduler, connectivityHelper, languageCodeProvider,
              unitStatusChecker, schedulerProvider, downloadCourseUseCase, courseStatusLoader,
              trainingPlanDataLoader, initialCourseUnitTreeLoader);
        this.lessonsInteractor = audioOnlyLessonsInteractor;
        this.unitInteractor = courseItemsProvider;
        this.allLessonsInteractor = currentCourseLoader;
        this.audioAvailabilityInteractor = audioStatusService;
        this.lessonInteractor = levelTitleService;
        this.languageInteractor = currentLanguageProvider;
        this.downloadInteractor = dataProvider;
        this.lessonItemFactory = itemFactory;
        this.audioPlayerMapper = audioListProvider;
        this.scoreInteractor = progressScoreCalculator;
    }

    /**
     * Loads the unit data for the segment's start and length, sums the durations of its sounds and
     * writes the sum into the segment's position; durations of 30, 45 and 25 give 100. The same
     * segment object is returned, mutated, and the work runs on the io scheduler.
     */
    private Single<Segment> updateLessonScore(final Segment segment) {
        return Single
                .just(segment)
                .flatMap(lesson ->
                                 downloadInteractor
                                         .execute(new UnitDataLoader.UnitRequest(lesson.start,
                                                                            lesson.length))
                                         .map(audioPlayerMapper::getSounds)
                                         .map(segments -> Stream.fromList(segments)
                                                 .mapToInt(AudioPathSegment::getDuration)
                                                 .sum())
                                         .map(score -> {
                                             segment.setPosition(score);
                                             return segment;
                                         }))
                .subscribeOn(ioScheduler);
    }

    private Observable<List<Segment>> updateLessonScores(final List<Segment> lessons) {
        // Scores every lesson as updateLessonScore does, mutating each one. flatMap merges results
        // as they complete, so the emitted list can be in a different order than the input, and an
        // empty input yields an empty list.
        return Observable
                .from(lessons)
                .flatMap(lesson -> downloadInteractor
                        .execute(new UnitDataLoader.UnitRequest(lesson.start,
                                                           lesson.length)
                        )
                        .toObservable()
                        .map(audioPlayerMapper::getSounds)
                        .map(segments -> Stream.fromList(segments)
                                .mapToInt(AudioPathSegment::getDuration)
                                .sum())
                        .map(score -> {
                            lesson.setPosition(score);
                            return lesson;
                        }))
                .subscribeOn(ioScheduler)
                .toList();
    }

    /**
     * Turns the 1-based unit index into the 0-based one used for level titles: unit 3 gives 2, and
     * -1 before any selection gives -2.
     */
    private int getPreviousUnitIndex() {
        return currentUnitIndex - 1;
    }

    private Segment createLesson(final int unitIndex,
                               final int lessonId,
                               final LevelTitle levelTitle) {
        // lessonTitle is the inherited field the presenter sets from the loaded language; the
        // position starts at 0 until a score is computed.
        return new Segment(lessonTitle,
                                levelTitle,
                                unitIndex,
                                lessonId,
                                0);
    }

    /**
     * Publishes the access levels on lockStatusSubject, and the presenter reads the audio level
     * from them.
     */
    public void checkAudioAvailability() {
        resubscribeSinglePublish(
                audioAvailabilityInteractor.zipStatus(),
                lockStatusSubject,
                "checkIfAudioOnlyAvailabilityChanged");
    }

    public void downloadLesson(final int unit, final int lesson) {
        // The level title comes from the current unit's previous index, not from the unit
        // argument. The segment is then scored so the downloaded item can show its duration.
        resubscribeSinglePublish(lessonInteractor.execute(getPreviousUnitIndex())
                                         .map(levelTitle -> createLesson(unit, lesson, levelTitle))
                                         .flatMap(this::updateLessonScore),
                                 downloadSubject,
                                 "downloadedAudioLesson");
    }

    public void fetchLessons() {
        // Created on each call and handed to the collector that gathers the current unit's
        // segments.
        final List<Segment> courseList = new ArrayList<>();

        // zip pairs the first value of each source, so the state is built once all five have
        // emitted, and an error in any source fails the whole fetch. Only course segments whose
        // start equals currentUnitIndex are kept and scored.
        resubscribeObservablePublish(
                Observable.zip(
                        lessonsInteractor.execute(currentUnitIndex).toObservable(),
                        unitInteractor.loadTopItems(getPreviousUnitIndex()).toObservable(),
                        allLessonsInteractor
                                .loadCourses()
                                .flatMapObservable(Observable::from)
                                .filter(segment -> segment.start == currentUnitIndex)
                                .collect(new ListSupplier<>(courseList), List::add)
                                .flatMap(this::updateLessonScores),
                        audioAvailabilityInteractor.zipStatus()
                                .map(lock -> lock.audio)
                                .toObservable(),
                        scoreInteractor.loadAll().toObservable(),
                        (units, items, lessons, lockStatus, scores) ->
                                new LessonsState(lessonItemFactory.createItems(units,
                                                                               items,
                                                                               lessons,
                                                                               lockStatus,
                                                                               scores),
                                                 lockStatus)),
                lessonsSubject,
                "fetchLessons");
    }

    public void fetchCurrentLanguage() {
        resubscribeSinglePublish(languageInteractor.getLanguage(),
                                 languageSubject,
                                 "getCurrentLanguageData");
    }

    public void fetchUnitDescriptor(final int unitIndex, final int lessonIndex) {
        // Builds the same segment as downloadLesson but without a score, so its position stays 0.
        resubscribeSinglePublish(
                lessonInteractor.execute(getPreviousUnitIndex())
                        .map(levelTitle -> createLesson(unitIndex, lessonIndex, levelTitle)),
                unitDescriptorSubject,
                "getUnitDescriptorForUnit");
    }

    /**
     * Pairs the created items with the access level used to build them.
     */
    class LessonsState {

        final List<DownloadItem> lessons;
        final CourseAccess.AccessLevel lockStatus;

        public LessonsState(List<DownloadItem> lessons, CourseAccess.AccessLevel lockStatus) {
            this.lessons = lessons;
            this.lockStatus = lockStatus;
        }
    }
}
