/*
 * Creates ManageDownloadsViewModel from the dependencies given to the factory. Schedulers and the
 * online status provider go to the base factory, and the rest are kept in fields. They are passed
 * on in the view model's own constructor order when create is called.
 */
package com.galneno.ui.managedownloads;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.CourseListInteractor;
import rosetta.CoursesInteractor;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LoadCourseUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.ProgressCompletableAdapter;
import rosetta.ProgressUpdater;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class ManageDownloadsViewModelFactory extends RxViewModelFactory {
    private final LessonsInteractor courseUnitsUseCase;
    private final CourseListInteractor languageDataUseCase;
    private final LanguageRepositoryWrapper languagesUseCase;
    private final LanguageEnabledChecker courseProgressUseCase;
    private final ProgressUpdater removeResourcesUseCase;
    private final OnlineStatusProvider tracker;
    /**
     * Field names here differ from the view model's parameter names. This CoursesInteractor fills
     * the view model's coursesInteractor parameter.
     */
    private final CoursesInteractor courseLanguageUseCase;
    private final UserTypeInteractor sessionUseCase;
    private final LoadCourseUseCase dataStoreUseCase;
    /**
     * Fills the view model's ProgressCompletableAdapter parameter.
     */
    private final ProgressCompletableAdapter languageCourseUseCase;
    private final CourseRowsBuilder courseRowsBuilder;
    /**
     * Fills the view model's CourseStatusLoader parameter, and the next field fills its
     * OfflineModeGate parameter.
     */
    private final CourseStatusLoader courseRowsBuilderUseCase;
    private final OfflineModeGate unitDownloadUseCase;

    public ManageDownloadsViewModelFactory(Scheduler ioScheduler,
            Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider,
            LessonsInteractor courseUnitsUseCase,
            CourseListInteractor languageDataUseCase,
            LanguageRepositoryWrapper languagesUseCase,
            LanguageEnabledChecker courseProgressUseCase,
            ProgressUpdater removeResourcesUseCase,
            CoursesInteractor courseLanguageUseCase,
            ProgressCompletableAdapter languageCourseUseCase,
            CourseStatusLoader courseRowsBuilderUseCase,
            OfflineModeGate unitDownloadUseCase,
            CourseRowsBuilder courseRowsBuilder,
            UserTypeInteractor sessionUseCase,
            LoadCourseUseCase dataStoreUseCase) {
        super(ioScheduler, mainScheduler, onlineStatusProvider);
        // The online status provider also goes to the base factory; this copy is the one passed to
        // the view model.
        tracker = onlineStatusProvider;
        this.courseUnitsUseCase = courseUnitsUseCase;
        this.languageDataUseCase = languageDataUseCase;
        this.languagesUseCase = languagesUseCase;
        this.courseProgressUseCase = courseProgressUseCase;
        this.removeResourcesUseCase = removeResourcesUseCase;
        this.courseLanguageUseCase = courseLanguageUseCase;
        this.languageCourseUseCase = languageCourseUseCase;
        this.courseRowsBuilderUseCase = courseRowsBuilderUseCase;
        this.unitDownloadUseCase = unitDownloadUseCase;
        this.courseRowsBuilder = courseRowsBuilder;
        this.sessionUseCase = sessionUseCase;
        this.dataStoreUseCase = dataStoreUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts any supertype, so a request for ViewModel itself gets a
        // ManageDownloadsViewModel too.
        if (modelClass.isAssignableFrom(ManageDownloadsViewModel.class)) {
            // The argument order must match the view model constructor: schedulers and status
            // provider first, then the base-store inputs, then the screen's own dependencies.
            // obtainScheduler and observeScheduler are inherited fields.
            return (T) new ManageDownloadsViewModel(obtainScheduler,
                    observeScheduler,
                    tracker,
                    sessionUseCase,
                    courseLanguageUseCase,
                    dataStoreUseCase,
                    languageCourseUseCase,
                    courseUnitsUseCase,
                    languageDataUseCase,
                    languagesUseCase,
                    courseProgressUseCase,
                    removeResourcesUseCase,
                    courseRowsBuilderUseCase,
                    unitDownloadUseCase,
                    courseRowsBuilder);
        } else {
            // Any other requested class fails here instead of returning null.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
