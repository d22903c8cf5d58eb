/*
 * Contract for the state behind the sign-in form. It offers observable streams of authentication
 * status, password, user profile and namespace flag, each wrapped in BaseDataStore.DataState,
 * along with getters and setters for the entered credentials, the retry count, the form step and
 * the deep link. It also has a queue of SignInError events, lifecycle hooks such as pause, resume
 * and onDestroy, and checks such as isValid and isAuthenticationError.
 */
package com.galneno.ui.signin;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.Queue;

import rosetta.UserProfile;

import rx.Observable;

public interface SignInDataSource {
    void onDestroy();

    void refresh();

    Observable<BaseDataStore.DataState<AuthenticationStatus>> observeUser();

    Observable<BaseDataStore.DataState<String>> observePassword();

    Observable<BaseDataStore.DataState<UserProfile>> observeSettings();

    Observable<BaseDataStore.DataState<Boolean>> observeNamespace();

    String getServerUrl();

    SignInViewModel.InputField getState();

    void setState(SignInViewModel.InputField state);

    void showNextStep();

    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);

    String getNamespace();

    void setNamespace(String namespace);

    LoginNamespaceType getNamespaceType();

    void clearCredentials();

    int getRetryCount();

    void setRetryCount(int retryCount);

    void saveSignInRequest();

    void pause();

    void resume();

    void setOnline(boolean online);

    void setRememberMe(boolean remember);

    void setDeepLink(DeepLinkData deepLinkData);

    boolean isValid();

    boolean isLoading();

    void clearSession();

    DeepLinkData getEnvironment();

    void enqueueEvent(SignInViewModel.SignInError signInError);

    Queue<SignInViewModel.SignInError> getEventQueue();

    void requestFocus();

    boolean isAuthenticationError(Throwable error);

    boolean isNamespaceRequired();
    boolean isSsoEnabled();
}
