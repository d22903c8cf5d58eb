/*
 * Exposes LanguageRepository.getLanguages as a Single list of SettingsValidator. It adds no
 * mapping, caching or error handling of its own.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.LanguageRepository;
import rosetta.SettingsValidator;

import rx.Single;

public final class SettingsListLoader {

    private final LanguageRepository repository;

    public SettingsListLoader(LanguageRepository languageRepository) {
        this.repository = languageRepository;
    }

    public Single<List<SettingsValidator>> getSettingsList() {
        return repository.getLanguages();

    }
}
