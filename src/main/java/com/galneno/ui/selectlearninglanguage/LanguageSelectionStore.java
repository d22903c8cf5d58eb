/*
 * State behind the language screen: streams of save progress and view models, the selected and
 * previous language, and a pending message. The presenter calls setSource, then setupViewModel,
 * and subscribes to both streams.
 */
package com.galneno.ui.selectlearninglanguage;

import rosetta.LanguageViewModel;

import rx.Observable;

public interface LanguageSelectionStore {

    /**
     * The presenter acts only on COMPLETED; the other states pass with no action there.
     */
    enum ProgressState {
        IDLE,
        IN_PROGRESS,
        COMPLETED,
        ERROR
    }

    /**
     * Observe the save state of the selected language.
     */
    Observable<ProgressState> observeSaveState();

    /**
     * Observe the view model to refresh the view.
     */
    Observable<SelectLearningLanguageViewModel> observeViewModel();

    void setupViewModel(boolean activateRetry);

    void saveLanguage(LanguageViewModel language);

    SelectLearningLanguageViewModel.ViewModelMessage getMessage();

    LanguageViewModel getSelectedLanguage();

    LanguageViewModel getPreviousLanguage();

    void clearMessage();

    void setSource(LearningLanguageSource source);

    /**
     * Default-argument helper for {@link #setupViewModel(boolean)}.
     */
    final class ViewModelDefaults {
        /**
         * A non-null obj throws; bit 1 of i forces z to false, so a call with i = 1 always reaches
         * setupViewModel(false).
         */
        public static void setupViewModel$default(LanguageSelectionStore languageSelectionStore, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupViewModel");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            languageSelectionStore.setupViewModel(z);
        }
    }
}
