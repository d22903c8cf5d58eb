/*
 * Contract for the sign-in data store. The SSO code, the SSO completion and the authentication
 * status are Rx streams, while the auth config, deep link and loading flag are plain get and set
 * values. In SignInViewModel2 the fetch and update calls fill those streams, and trackAuthConfig
 * applies the environment chosen by updateAuthConfig.
 */
package com.galneno.ui.signin;

import com.galneno.auth.AuthenticationResponse;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.ui.deeplinking.DeepLinkData;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface SignInStore {

    BehaviorSubject<BaseDataStore.DataState<String>> getSsoCodeSubject();

    void updateAuthConfig(AuthenticationResponse authConfig);

    void updateSsoCode(String ssoCode);

    Observable<BaseDataStore.CompletionState> observeSsoResult();

    AuthenticationResponse getAuthConfig();

    DeepLinkData getDeepLink();

    void trackAuthConfig();

    BehaviorSubject<BaseDataStore.DataState<AuthenticationStatus>> getAuthStatusSubject();

    void setLoading(boolean loading);

    void fetchAuthenticationStatus();

    void fetchSsoCode();

    boolean isLoading();

    void clearSession();

    void refreshSession();

    void submitSignIn(AuthenticationResponse authConfig);

    void setDeepLink(DeepLinkData deepLinkData);

    void setAuthConfig(AuthenticationResponse authConfig);
}
