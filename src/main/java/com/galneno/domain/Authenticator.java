package com.galneno.domain;

import com.galneno.core.RegistrationData;

import rosetta.SignInCredentials;
import rosetta.UserProfile;
import rosetta.TextBundle2;
import rosetta.VoiceType;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Signs the user in (password, token/SSO or automatically), registers a new account and signs
 * out. Progress is published through observeState.
 */
public interface Authenticator {
    boolean isInProgress();

    Observable<AuthenticationStatus> observeState();

    Single<UserProfile> signOut();

    void cancelSignIn();

    void resetState();

    Completable refreshUserData();

    void register(RegistrationData registrationData, String courseId, VoiceType voiceType, boolean enabled);

    void signInWithSso(TextBundle2 ssoData);

    Single<UserProfile> endSession();

    void signIn(SignInCredentials credentials);

    void startAutoSignIn();
}
