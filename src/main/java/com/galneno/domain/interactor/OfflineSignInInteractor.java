/*
 * Signs a user in without the network from stored sign-in data. signIn zips that data with the
 * offline-availability flag, and validateOffline either throws OfflineSignInException or lets the
 * data through. The accepted data's profile and username go into a ConfigSnapshot2 with empty
 * lists. createSignInResult wraps that snapshot in a StoreProduct with a success message and the
 * repository's user name.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.exception.OfflineSignInException;

import java.util.Collections;

import rosetta.ConfigSnapshot2;
import rosetta.OfflineSignInData;
import rosetta.SsoLoginData;
import rosetta.StoreProduct;
import rosetta.UserRepository2;

import rx.Single;

public final class OfflineSignInInteractor {

    private final UserRepository2 userRepository;
    private final OfflineModeGate offlineSignInRepository;

    public OfflineSignInInteractor(
            final UserRepository2 userRepository,
            final OfflineModeGate offlineSignInRepository) {
        this.userRepository = userRepository;
        this.offlineSignInRepository = offlineSignInRepository;
    }

    /**
     * The Boolean is unboxed when passed on, so a null flag throws NullPointerException.
     */
    static OfflineSignInData checkOffline(final OfflineSignInInteractor interactor, final OfflineSignInData data,
                                          final Boolean isOfflineEnabled) {
        return interactor.validateOffline(data, isOfflineEnabled);
    }

    private OfflineSignInData validateOffline(final OfflineSignInData data, final boolean isOfflineEnabled) {
        // && binds before ||. Disabled data always throws. Enabled data throws only when a
        // passcode is required and offline is off. Enabled data without the passcode requirement
        // passes whatever the flag is.
        if (!data.enabled || data.passcodeRequired && !isOfflineEnabled) {
            // Thrown inside the zip function, the exception becomes the Single's error instead of
            // escaping to the caller.
            throw new OfflineSignInException("Offline sign in not available.");
        } else {
            return data;
        }
    }

    private Single<StoreProduct> resolveOfflineSignIn() {
        // The SsoLoginData gets the stored username, three empty strings and false.
        return Single.zip(userRepository.getOfflineSignInData(), offlineSignInRepository.isOfflineAvailable(), this::validateOffline)
                .flatMap(data -> Single.just(new ConfigSnapshot2(Collections.emptyList(), data.profile, Collections.emptyList(),
                        new SsoLoginData(data.username, "", "", false, ""))))
                .flatMap(this::createSignInResult);
    }

    public Single<StoreProduct> signIn() {
        return resolveOfflineSignIn();
    }

    /**
     * The session a sign-in result carries (the inverse of createSignInResult).
     */
    public static ConfigSnapshot2 unwrapResult(final StoreProduct result) {
        return result.details;
    }

    public Single<StoreProduct> createSignInResult(final ConfigSnapshot2 session) {
        // The user name is read when this runs, after validation succeeds, not when signIn is
        // called.
        return Single.just(new StoreProduct("Offline sign in successful", session, userRepository.getUserName()));
    }
}
