/*
 * SubscriptionUseCase that looks up the SettingsValidator for a SettingsItem. It passes the item
 * straight to LanguageRepository.getLanguage and returns that Single unchanged.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.settings.SettingsItem;

import rosetta.LanguageRepository;
import rosetta.SettingsValidator;

import rx.Single;

public final class SettingsMapper implements SubscriptionUseCase {

    private final LanguageRepository repository;

    public SettingsMapper(LanguageRepository languageRepository) {
        this.repository = languageRepository;
    }

    @Override
    public Single<SettingsValidator> execute
            (SettingsItem item) {
        return repository.getLanguage(item);
    }
}
