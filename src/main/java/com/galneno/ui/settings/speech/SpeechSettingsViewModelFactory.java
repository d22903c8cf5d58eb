/*
 * Builds the speech-settings view model for the Android ViewModel machinery. The constructor hands
 * the two schedulers and the OnlineStatusProvider to RxViewModelFactory and keeps every dependency
 * in a final field. create then passes those same instances into one new SpeechSettingsDataStore
 * per call. Every view model built by one factory therefore shares the same collaborators.
 */
package com.galneno.ui.settings.speech;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseFlagUpdater;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.UpdateFlagInteractor;

import rosetta.CompletableFactory;
import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;
import rosetta.VoiceSettingsLoader;

import rx.Scheduler;

public final class SpeechSettingsViewModelFactory extends RxViewModelFactory {

    @NonNull
    private final VoiceSettingsLoader speechRepository;

    @NonNull
    private final IsAvailableUseCase getLearningLanguages;

    @NonNull
    private final SpeechRecognitionInteractor setLearningLanguage;

    @NonNull
    private final CompletableFactory speechSettingsStore;

    @NonNull
    private final UpdateFlagInteractor getSubtitleSettings;

    @NonNull
    private final CourseFlagUpdater speechAnalytics;

    /**
     * Also passed to the superclass constructor. It is kept here because create needs it again as
     * the third SpeechSettingsDataStore argument.
     */
    @NonNull
    private final OnlineStatusProvider schedulerCoordinator;

    public SpeechSettingsViewModelFactory(@NonNull final Scheduler observeScheduler,
                                          @NonNull final Scheduler subscribeScheduler,
                                          @NonNull final OnlineStatusProvider schedulerCoordinator,
                                          @NonNull final VoiceSettingsLoader speechRepository,
                                          @NonNull final IsAvailableUseCase getLearningLanguages,
                                          @NonNull final SpeechRecognitionInteractor setLearningLanguage,
                                          @NonNull final CompletableFactory speechSettingsStore,
                                          final @NonNull UpdateFlagInteractor getSubtitleSettings,
                                          final @NonNull CourseFlagUpdater speechAnalytics) {
        // The superclass takes the two schedulers and the status provider, so its fields hold them
        // before any of the remaining dependencies are stored.
        super(observeScheduler, subscribeScheduler, schedulerCoordinator);
        this.schedulerCoordinator = schedulerCoordinator;
        this.speechRepository = speechRepository;
        this.getLearningLanguages = getLearningLanguages;
        this.setLearningLanguage = setLearningLanguage;
        this.speechSettingsStore = speechSettingsStore;
        this.getSubtitleSettings = getSubtitleSettings;
        this.speechAnalytics = speechAnalytics;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is SpeechSettingsDataStore itself or
        // one of its supertypes. A request for SpeechSettingsDataStore, or for ViewModel itself,
        // therefore yields a SpeechSettingsDataStore. The unchecked cast is sound only for those
        // cases.
        if (modelClass.isAssignableFrom(SpeechSettingsDataStore.class)) {
            // The arguments must stay in this order to match the SpeechSettingsDataStore
            // constructor. obtainScheduler and observeScheduler are the inherited fields that hold
            // the first two constructor arguments.
            return (T) new SpeechSettingsDataStore(
                    obtainScheduler, observeScheduler, schedulerCoordinator,
                    speechRepository, getLearningLanguages, setLearningLanguage,
                    speechSettingsStore, getSubtitleSettings, speechAnalytics);
        }
        // Any other class, including an unrelated ViewModel subclass, is rejected here rather than
        // returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
