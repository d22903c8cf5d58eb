/*
 * Provider method that builds a TranslationPopupPresenter from the named main and background
 * schedulers and the given Analytics instance.
 */
package rosetta;

import javax.inject.Named;

import rx.Scheduler;

public final class TranslationPopupModule {
    TranslationPopupPresenter provideTranslationPopupPresenter(@Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, Analytics soundPlayer) {
        return new TranslationPopupPresenter(mainScheduler, backgroundScheduler, soundPlayer);
    }
}
