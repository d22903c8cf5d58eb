/*
 * Keeps the collaborators of the phrasebook topics overview and builds a new
 * PhrasebookTopicsOverviewModel from them each time one is requested. Two schedulers and an online
 * status provider go to the superclass, and seventeen other dependencies are kept in final fields.
 * create passes the superclass's obtainScheduler, observeScheduler and dependencies first, then
 * the seventeen fields in declaration order. It rejects any requested class that the model cannot
 * be assigned to.
 */
package com.galneno.ui.phrasebook.overview;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.ObservableUseCase;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.ActMetadataRepository;
import rosetta.ActUseCase;
import rosetta.AnalyticsLogger2;
import rosetta.CacheClearer2;
import rosetta.ClearRepositoryCompletable;
import rosetta.CurrentLanguageDataUseCase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LoadCoursesUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.PhrasebookDownloadState;
import rosetta.PhrasebookPortraitBaselineChecker;
import rosetta.ProgressUseCase;
import rosetta.RxViewModelFactory;
import rosetta.SessionRepository;
import rosetta.UserEnabledChecker;

import rx.Scheduler;

/**
 * Creates {@link PhrasebookTopicsOverviewModel}; its parameters in the model's order.
 */
public final class PhrasebookOverviewViewModelFactory extends RxViewModelFactory {
    /**
     * Each field is handed to the model unchanged, so every model built by this factory shares
     * these instances.
     */
    private final LoadCoursesUseCase downloadObserver;
    private final UserEnabledChecker offlineChecker;
    private final ObservableUseCase<PhrasebookDownloadState> downloadStarter;
    private final CacheClearer2 downloadPauser;
    private final ClearRepositoryCompletable downloadResumer;
    private final SessionRepository networkRepository;
    private final CurrentLanguageDataUseCase phrasebookUseCase;
    private final LanguageRepositoryWrapper languageRepository;
    private final CourseStatusLoader courseStatusLoader;
    private final OfflineModeGate offlineModeGate;
    private final PhrasebookOverviewMapper topicsMapper;
    private final UserTypeInteractor userTypeInteractor;
    private final ActUseCase actUseCase;
    private final ActMetadataRepository actMetadataRepository;
    private final ProgressUseCase progressUseCase;
    private final PhrasebookPortraitBaselineChecker landscapeChecker;
    private final AnalyticsLogger2 errorLogger;

    /**
     * The parameters after the first three come in the same order as the fields and the model's
     * constructor arguments. None is checked for null, so a null is stored and passed on to the
     * model.
     */
    public PhrasebookOverviewViewModelFactory(Scheduler ioScheduler,
                                              Scheduler mainScheduler,
                                              OnlineStatusProvider onlineStatusProvider,
                                              LoadCoursesUseCase downloadObserver,
                                              UserEnabledChecker offlineChecker,
                                              ObservableUseCase<PhrasebookDownloadState> downloadStarter,
                                              CacheClearer2 downloadPauser,
                                              ClearRepositoryCompletable downloadResumer,
                                              SessionRepository networkRepository,
                                              CurrentLanguageDataUseCase phrasebookUseCase,
                                              LanguageRepositoryWrapper languageRepository,
                                              CourseStatusLoader courseStatusLoader,
                                              OfflineModeGate offlineModeGate,
                                              PhrasebookOverviewMapper topicsMapper,
                                              UserTypeInteractor userTypeInteractor,
                                              ActUseCase actUseCase,
                                              ActMetadataRepository actMetadataRepository,
                                              ProgressUseCase progressUseCase,
                                              PhrasebookPortraitBaselineChecker landscapeChecker,
                                              AnalyticsLogger2 errorLogger) {
        // This call must come first in the constructor. The schedulers and online status provider
        // are not kept in this class; create reads obtainScheduler, observeScheduler and
        // dependencies from the superclass instead.
        super(ioScheduler, mainScheduler, onlineStatusProvider);
        this.downloadObserver = downloadObserver;
        this.offlineChecker = offlineChecker;
        this.downloadStarter = downloadStarter;
        this.downloadPauser = downloadPauser;
        this.downloadResumer = downloadResumer;
        this.networkRepository = networkRepository;
        this.phrasebookUseCase = phrasebookUseCase;
        this.languageRepository = languageRepository;
        this.courseStatusLoader = courseStatusLoader;
        this.offlineModeGate = offlineModeGate;
        this.topicsMapper = topicsMapper;
        this.userTypeInteractor = userTypeInteractor;
        this.actUseCase = actUseCase;
        this.actMetadataRepository = actMetadataRepository;
        this.progressUseCase = progressUseCase;
        this.landscapeChecker = landscapeChecker;
        this.errorLogger = errorLogger;
    }

    /**
     * Erasure keeps the cast to T from being checked at run time. The isAssignableFrom test before
     * it is what ensures the model is a T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True when the requested class is PhrasebookTopicsOverviewModel or any of its supertypes.
        // For example, create(PhrasebookTopicsOverviewModel.class) gets a new model, while an
        // unrelated view model class falls through to the exception.
        if (modelClass.isAssignableFrom(PhrasebookTopicsOverviewModel.class)) {
            // Each call builds a fresh model, since the factory keeps no reference to what it
            // returns. The argument list must match the model's constructor position by position,
            // and the compiler checks that only by type.
            return (T) new PhrasebookTopicsOverviewModel(obtainScheduler, observeScheduler, dependencies,
                    downloadObserver, offlineChecker, downloadStarter, downloadPauser, downloadResumer,
                    networkRepository, phrasebookUseCase, languageRepository, courseStatusLoader, offlineModeGate,
                    topicsMapper, userTypeInteractor, actUseCase, actMetadataRepository, progressUseCase,
                    landscapeChecker, errorLogger);
        }
        // Reached only when the check above fails, so no model is built.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
