/*
 * ViewModel factory that builds only SpeechConfigurationDataStore. It combines the inherited
 * obtainScheduler, observeScheduler and dependencies with its own CompletableFactory.
 */
package rosetta;

import rx.Scheduler;

public final class SpeechConfigurationViewModelFactory extends RxViewModelFactory {
    private final CompletableFactory dependencies2;

    public SpeechConfigurationViewModelFactory(Scheduler scheduler, Scheduler scheduler2, OnlineStatusProvider audioRecorder, CompletableFactory completableFactory) {
        super(scheduler, scheduler2, audioRecorder);
        this.dependencies2 = completableFactory;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> cls) {
        // isAssignableFrom accepts this class or any supertype such as ViewModel; any other
        // requested class throws IllegalArgumentException.
        if (cls.isAssignableFrom(SpeechConfigurationDataStore.class)) {
            return (T) new SpeechConfigurationDataStore(this.obtainScheduler, this.observeScheduler, this.dependencies, this.dependencies2);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
