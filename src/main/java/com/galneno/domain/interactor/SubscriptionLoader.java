/*
 * Gets curriculum bookmarks from the course repository's loadPlaylist, which takes a
 * speech-recognition flag and a key. loadForFlag and loadDefault start from the current user
 * identifier and flat-map it through UserTypeFilterFunc or KeyLookupFunc. loadByName starts from
 * the device speech settings and flat-maps them through KeyDataFunc.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository4;
import rosetta.CurrentLanguageIdentifier;
import rosetta.CurriculumBookmark;
import rosetta.SpeechRecognitionSettings;
import rosetta.VoiceSettingsLoader;

import rx.Single;

public final class SubscriptionLoader implements SingleUseCase {
    private final CourseRepository4 service;
    private final VoiceSettingsLoader settings;
    private final CurrentLanguageIdentifier gateway;

    public SubscriptionLoader(CourseRepository4 settingsRepository, VoiceSettingsLoader getDeviceSpeechRecognitionUseCase,
                              CurrentLanguageIdentifier peekUserIdentifierUseCase) {
        service = settingsRepository;
        settings = getDeviceSpeechRecognitionUseCase;
        gateway = peekUserIdentifierUseCase;
    }

    @Override
    public Single execute(Object param) {
        // The raw parameter must be a Boolean, or the cast throws ClassCastException.
        return loadForFlag((Boolean) param);
    }

    public Single<CurriculumBookmark> loadDefault() {
        return gateway.getIdentifier()
                .flatMap(new KeyLookupFunc(this));
    }

    public Single<CurriculumBookmark> loadForFlag(Boolean param) {
        return gateway.getIdentifier()
                .flatMap(new UserTypeFilterFunc(this, param));
    }

    public Single saveFlag(Boolean param, String param2) {
        // Only loads the playlist, passing the flag first and the key second.
        return service.loadPlaylist(param, param2);
    }

    public Single loadByName(String key) {
        return settings
                .load()
                .flatMap(new KeyDataFunc(this, key));
    }

    public Single saveByUser(String key, SpeechRecognitionSettings settings) {
        // Here the flag comes from the device settings rather than from the caller.
        return service.loadPlaylist(settings.getSpeechRecognitionEnabled(), key);
    }
}
