/*
 * Injection factory for the translation popup presenter. Each get() takes fresh values from the
 * three providers, passes them to the module's provider method and checks the result before
 * returning it. Nothing is cached, and the module constructs a new presenter on every call, so
 * each get() yields a distinct instance.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a TranslationPopupPresenter from the module, resolving every Provider on each get().
 */
public final class TranslationPopupPresenterFactory implements Factory<TranslationPopupPresenter> {
    private final TranslationPopupModule module;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<Scheduler> backgroundSchedulerProvider;
    private final Provider<Analytics> soundPlayerProvider;

    public TranslationPopupPresenterFactory(TranslationPopupModule module,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> backgroundSchedulerProvider,
            Provider<Analytics> soundPlayerProvider) {
        this.module = module;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.soundPlayerProvider = soundPlayerProvider;
    }

    @Override
    public TranslationPopupPresenter get() {
        TranslationPopupPresenter presenter = module.provideTranslationPopupPresenter(
                mainSchedulerProvider.get(), backgroundSchedulerProvider.get(), soundPlayerProvider.get());
        // The module's result goes through Preconditions2's non-null check before it is handed
        // out.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    /**
     * Static entry point that does the same as calling the constructor with these arguments.
     */
    public static TranslationPopupPresenterFactory create(TranslationPopupModule module,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> backgroundSchedulerProvider,
            Provider<Analytics> soundPlayerProvider) {
        return new TranslationPopupPresenterFactory(module, mainSchedulerProvider, backgroundSchedulerProvider, soundPlayerProvider);
    }
}
