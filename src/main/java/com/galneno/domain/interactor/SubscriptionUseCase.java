package com.galneno.domain.interactor;

import com.galneno.domain.settings.SettingsItem;

import rosetta.SettingsValidator;

/**
 * The use case SubscriptionFactory supplies: one settings item resolved through the language
 * repository.
 */
public interface SubscriptionUseCase extends SingleUseCase<SettingsItem, SettingsValidator> {
}
