/*
 * Extends RxViewModelFactory, which stores the two schedulers and the connectivity provider, and
 * adds one collaborator. create passes all four, in that order, to the single view-model type it
 * builds.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import rx.Scheduler;

/**
 * Builds the speech-recognition setup screen's SpeechConfigurationDataStore with the background scheduler, the
 * main-thread scheduler, the connectivity provider and the speech-settings update.
 */
public final class SpeechRecognitionSetupViewModelFactory extends RxViewModelFactory {

    private final CompletableFactory updateSpeechUseCase;

    public SpeechRecognitionSetupViewModelFactory(Scheduler backgroundScheduler, Scheduler mainThreadScheduler,
                                                  OnlineStatusProvider connectivityReceiver,
                                                  CompletableFactory updateSpeechUseCase) {
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
        Preconditions5.checkNotNullParameter(updateSpeechUseCase, "updateSpeechUseCase");
        this.updateSpeechUseCase = updateSpeechUseCase;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Preconditions5.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true for SpeechConfigurationDataStore itself or any supertype, such
        // as ViewModel. A request for any other class, including a subclass of the data store,
        // throws with the class named.
        if (modelClass.isAssignableFrom(SpeechConfigurationDataStore.class)) {
            return (T) new SpeechConfigurationDataStore(obtainScheduler, observeScheduler, dependencies, updateSpeechUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass);
    }
}
