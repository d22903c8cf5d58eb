/*
 * Builds single sign-on data from the user settings. When the auth token, user name and namespace
 * are all present, it emits a TextBundle2 of those values with the fixed "license_server" entry;
 * otherwise it emits TextBundle2.EMPTY. The settings are read once per execute call, and the
 * result is captured in Single.just.
 */
package com.galneno.domain;

import rosetta.FluberUserPreferences;
import rosetta.Preconditions5;
import rosetta.TextBundle2;
import rosetta.UserSessionApi;

import rx.Single;

public final class SsoDataUseCase {
    public SsoDataUseCase(UserSessionApi appSettingsRepository) {
        Preconditions5.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        this.appSettingsRepository = appSettingsRepository;
    }

    // True when the auth token, user name and namespace are all non-empty
    private final boolean hasSsoCredentials(FluberUserPreferences preferences) {
        boolean hasCredentials;
        // The labelled block lets the all-present path break out past the false assignment, so any
        // empty value falls through to false. The values are checked as token, then user name,
        // then namespace, and a null value throws NullPointerException on length().
        check:
        {
            String value = preferences.getAuthToken2();
            boolean hasNamespace = false;
            if (value.length() > 0) {
                value = preferences.getUsername2();
                if (value.length() > 0) {
                    value = preferences.getNamespace2();
                    hasNamespace = false;
                    if (value.length() > 0) {
                        hasNamespace = true;
                    }

                    if (hasNamespace) {
                        hasCredentials = true;
                        break check;
                    }
                }
            }

            hasCredentials = false;
        }

        return hasCredentials;
    }

    public Single<TextBundle2> execute() {
        // One settings object is used for both the check and the bundle, so they cannot disagree
        // within a call.
        FluberUserPreferences ssoData = this.appSettingsRepository.getSettings();
        TextBundle2 result;
        if (this.hasSsoCredentials(ssoData)) {
            // The argument order is token, fixed "license_server", user name, namespace.
            result = new TextBundle2(ssoData.getAuthToken2(), "license_server",
                    ssoData.getUsername2(),
                    ssoData.getNamespace2());
        } else {
            // For example, with a token and user name set but an empty namespace, EMPTY is
            // emitted.
            result = TextBundle2.EMPTY;
        }

        Single<TextBundle2> single = Single.just(result);
        Preconditions5.checkNotNullExpressionValue(single, "just(ssoData)");
        return single;
    }

    private final UserSessionApi appSettingsRepository;
}
