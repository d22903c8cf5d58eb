/*
 * Builds AudioOnlyLessonsViewModel for the view-model framework. The constructor captures every
 * dependency the view model needs, and create passes them on together with the base factory's
 * schedulers. A class that is neither AudioOnlyLessonsViewModel nor one of its supertypes is
 * rejected with IllegalArgumentException.
 */
package com.galneno.ui.audioonly;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.TopCourseItemsInteractor;
import com.galneno.domain.interactor.UnitDataLoader;
import com.galneno.domain.interactor.UnitsForLevelUseCase;
import com.galneno.ui.audioonly.audiopathplayer.SoundListProvider;

import rosetta.AudioOnlyLessonsSource;
import rosetta.CompletableAdapter;
import rosetta.CourseActionDispatcher;
import rosetta.CourseListLoader;
import rosetta.ResourceSizeCheck;
import rosetta.FlagUseCase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import rosetta.RepositoryUseCase;
import rosetta.RxViewModelFactory;

import rx.Scheduler;
import rosetta.ActionCompletable;

/**
 * Creates instances of {@link AudioOnlyLessonsViewModel}.
 */
public final class AudioOnlyLessonsViewModelFactory extends RxViewModelFactory {

    /**
     * Field names differ from the parameters they hold: each field keeps the constructor argument
     * assigned to it below, so courseRepository holds the connectivity helper. create passes them
     * to the view model by position, not by name.
     */
    private final OnlineStatusProvider courseRepository;
    private final RepositoryUseCase userRepository;
    private final CoursePlanInteractor settingsRepository;
    private final CompletableAdapter audioRepository;
    private final ActionCompletable mediaRepository;
    private final FlagUseCase progressRepository;
    private final CourseActionDispatcher lessonRepository;
    private final ResourceSizeCheck cacheRepository;
    private final UnitsForLevelUseCase lessonsInteractor;
    private final TopCourseItemsInteractor unitInteractor;
    private final CourseListLoader unitLessonsInteractor;
    private final CourseStatusLoader lessonInteractor;
    private final GetUnitByIdUseCase languageInteractor;
    private final LanguageRepositoryWrapper downloadInteractor;
    private final UnitDataLoader lessonStatusInteractor;
    private final DownloadItemFactory lessonItemFactory;
    private final SoundListProvider audioPlayerMapper;
    private final AudioOnlyLessonsSource scoreInteractor;

    public AudioOnlyLessonsViewModelFactory(final Scheduler ioScheduler,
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
                                            final SoundListProvider audioPlayerMapper,
                                            final DownloadItemFactory lessonItemFactory,
                                            final AudioOnlyLessonsSource scoreInteractor) {
        // The io scheduler, the main-thread scheduler and the connectivity helper go to the base
        // factory; the connectivity helper is also kept here so it can be passed to the view
        // model.
        super(ioScheduler, mainThreadScheduler, connectivityHelper);
        this.courseRepository = connectivityHelper;
        this.userRepository = languageCodeProvider;
        this.settingsRepository = unitStatusChecker;
        this.audioRepository = schedulerProvider;
        this.mediaRepository = downloadCourseUseCase;
        this.progressRepository = courseStatusLoader;
        this.lessonRepository = trainingPlanDataLoader;
        this.cacheRepository = initialCourseUnitTreeLoader;
        this.lessonsInteractor = audioOnlyLessonsInteractor;
        this.unitInteractor = courseItemsProvider;
        this.unitLessonsInteractor = currentCourseLoader;
        this.lessonInteractor = audioStatusService;
        this.languageInteractor = levelTitleService;
        this.downloadInteractor = currentLanguageProvider;
        this.lessonStatusInteractor = dataProvider;
        // This constructor takes the sound list provider before the item factory, while the view
        // model expects the item factory first; create passes them in the view model's order.
        this.lessonItemFactory = lessonItemFactory;
        this.audioPlayerMapper = audioPlayerMapper;
        this.scoreInteractor = scoreInteractor;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        // isAssignableFrom is also true for supertypes, so a request for ViewModel itself returns
        // this view model too.
        if (modelClass.isAssignableFrom(AudioOnlyLessonsViewModel.class)) {
            // obtainScheduler and observeScheduler come from the base factory and fill the view
            // model's io and main-thread scheduler slots. The remaining eighteen arguments follow
            // the view model constructor's order, with lessonItemFactory before audioPlayerMapper.
            return (T) (new AudioOnlyLessonsViewModel(obtainScheduler,
                                                      observeScheduler,
                                                      courseRepository,
                                                      userRepository,
                                                      settingsRepository,
                                                      audioRepository,
                                                      mediaRepository,
                                                      progressRepository,
                                                      lessonRepository,
                                                      cacheRepository,
                                                      lessonsInteractor,
                                                      unitInteractor,
                                                      unitLessonsInteractor,
                                                      lessonInteractor,
                                                      languageInteractor,
                                                      downloadInteractor,
                                                      lessonStatusInteractor,
                                                      lessonItemFactory,
                                                      audioPlayerMapper,
                                                      scoreInteractor));
        }
        // Reached for any class that fails the check above.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
