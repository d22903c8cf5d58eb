/*
 * Holds a rosetta LanguageRepositoryWrapper, a ValueSingleProvider and a LanguageSelectionStore,
 * each assigned once by the constructor. The class declares no methods, so its only state is these
 * three final references.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LanguageSelectionInteractor {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final rosetta.ValueSingleProvider valueSingleProvider;
    /**
     * This domain-layer class takes its store type from the ui.selectlearninglanguage package.
     */
    private final com.galneno.ui.selectlearninglanguage.LanguageSelectionStore languageSelectionStore;

    public LanguageSelectionInteractor(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, rosetta.ValueSingleProvider valueSingleProvider, com.galneno.ui.selectlearninglanguage.LanguageSelectionStore languageSelectionStore) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.valueSingleProvider = valueSingleProvider;
        this.languageSelectionStore = languageSelectionStore;
    }
}
