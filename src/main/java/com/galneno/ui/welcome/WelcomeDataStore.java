/*
 * Defines the welcome screen's data layer. It starts sign-in by auto, SSO or license-server
 * credentials, and it keeps the login progress flags, a pending deeplink and the last screen
 * state. Initial data, authentication status and sign-out results are exposed as observables for
 * the presenter to subscribe to.
 */
package com.galneno.ui.welcome;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.ui.ScreenState;
import com.galneno.ui.deeplinking.DeepLinkData;

import rosetta.Optional3;
import rosetta.UserProfile;

import rx.Observable;

public interface WelcomeDataStore {

    void fetchInitialData();

    void startSignIn();

    void loginWithLicenseServer(WelcomeDataStoreImpl.LoginCredentials loginData);

    Observable<BaseDataStore.DataState<AuthenticationStatus>> observeAuthStatus();

    void setPendingDeeplink(DeepLinkData data);

    void observeDeeplinks();

    boolean isLoginFinished();

    void setScreenState(ScreenState screen);

    Observable<BaseDataStore.DataState<UserProfile>> observeSignOutData();

    Optional3<DeepLinkData> getPendingDeeplink();

    boolean isLoggingIn();

    void fetchAuthenticationStatus();

    void preloadUnitImages();

    Optional3<ScreenState> getScreenState();

    Observable<BaseDataStore.DataState<WelcomeDataStoreImpl.WelcomeState>> observeInitialData();

    /**
     * Turns deeplink parameters into login credentials, giving LoginCredentials.EMPTY for the
     * empty deeplink.
     */
    WelcomeDataStoreImpl.LoginCredentials toLoginData(DeepLinkData data);

    void signOut();

    void onLoginStatusChanged(AuthenticationStatus status);
}
