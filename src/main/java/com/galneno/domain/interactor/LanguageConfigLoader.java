package com.galneno.domain.interactor;

import rosetta.LanguageConfigChecker;
import rosetta.UserRepository2;

import rx.Single;

public final class LanguageConfigLoader {

    private final UserRepository2 userRepository;
    private final OfflineModeAvailabilityInteractor offlineModeInteractor;

    public LanguageConfigLoader(UserRepository2 userRepository, OfflineModeAvailabilityInteractor offlineModeInteractor) {
        this.userRepository = userRepository;
        this.offlineModeInteractor = offlineModeInteractor;
    }

    public Single<LanguageConfigChecker> loadConfig() {
        // The stored config is read when availability arrives, not when loadConfig is called.
        return offlineModeInteractor.observeOfflineModeAvailability()
                .map(this::createConfig);
    }

    /**
     * Copies the stored sign-in bundle, languageId and courseId from the stored config and
     * replaces only the offline flag with the observed value.
     */
    public LanguageConfigChecker createConfig(Boolean offlineAvailable) {
        LanguageConfigChecker config = userRepository.getSettings();
        return new LanguageConfigChecker(config.textBundle, config.languageId, config.courseId, offlineAvailable);
    }
}
