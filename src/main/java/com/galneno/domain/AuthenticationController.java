/*
 * Declares the authentication operations: loading credentials (repeatably or once), saving
 * credentials and text bundles, recording a login, observing, clearing, retrying or cancelling the
 * status, and signing out as a Completable.
 */
package com.galneno.domain;

import com.galneno.core.RegistrationData;

import com.galneno.ui.welcome.WelcomeDataStoreImpl.LoginCredentials;
import rosetta.SignInCredentials;
import rosetta.TextBundle2;
import rosetta.VoiceType;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface AuthenticationController
{
    void cancel();

    void clearStatus();

    boolean isAuthenticated();

    Single<SignInCredentials> loadCredentials();

    Single<SignInCredentials> loadCredentialsOnce();

    /**
     * Emitted values carry a Status plus an optional SettingsState result and an optional error.
     */
    Observable<AuthenticationStatus> observeStatus();

    void recordLogin(RegistrationData registrationData,
                     String username,
                     VoiceType voiceType,
                     boolean enabled);

    void retry();

    void saveCredentials(LoginCredentials credentials);

    void saveTextBundle(TextBundle2 textBundle);

    Completable signOut();
}
